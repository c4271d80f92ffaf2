/* Stand-in for AndEngine (stubs/, see README). */
package org.anddev.andengine.engine.options.resolutionpolicy;

/** The view's size is read from the view itself when touches are turned into camera coordinates. */
public class RatioResolutionPolicy {
	public RatioResolutionPolicy(float pWidthRatio, float pHeightRatio) {}
}
