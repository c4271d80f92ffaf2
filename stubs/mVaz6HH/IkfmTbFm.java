/* Stand-in (stubs/) for an outside helper that the activity calls: it asks the package manager for the package's info. */
package mVaz6HH;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class IkfmTbFm {
	public static PackageInfo hH0jSWBM7DJMM8F(PackageManager pPackageManager, String pPackageName, int pFlags) throws PackageManager.NameNotFoundException {
		return pPackageManager.getPackageInfo(pPackageName, pFlags);
	}
}
