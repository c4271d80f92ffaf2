/* Stand-in for AndEngine (stubs/, see README). */
package org.anddev.andengine.level;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/** Reads an XML asset with SAX and hands each element to the loader registered under its name. */
public class LevelLoader {
	public interface IEntityLoader {
		void onLoadEntity(String pEntityName, Attributes pAttributes);
	}

	private final HashMap<String, IEntityLoader> mEntityLoaders = new HashMap<String, IEntityLoader>();

	public void registerEntityLoader(String pEntityName, IEntityLoader pEntityLoader) {
		mEntityLoaders.put(pEntityName, pEntityLoader);
	}

	public void loadLevelFromAsset(Context pContext, String pAssetPath) throws IOException {
		InputStream in = pContext.getAssets().open(pAssetPath);
		try {
			SAXParserFactory.newInstance().newSAXParser().parse(in, new DefaultHandler() {
				public void startElement(String pUri, String pLocalName, String pQName, Attributes pAttributes) {
					IEntityLoader loader = mEntityLoaders.get(pQName);
					if (loader != null) {
						loader.onLoadEntity(pQName, pAttributes);
					}
				}
			});
		} catch (IOException e) {
			throw e;
		} catch (Exception e) {
			throw new IOException(pAssetPath + " : " + e.getMessage(), e);
		} finally {
			in.close();
		}
	}
}
