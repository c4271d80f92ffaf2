/*
 * Supplies a list of bitmap drawables to an Android adapter view. The list is stored as given, so
 * later changes to it show up in the count and the items. Each call to getView creates a new
 * ImageView at least 400 by 470 pixels.
 */
package com.zalveza.utils;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

public class GalleryAdapter extends BaseAdapter
{
	Context context; 
	List<BitmapDrawable> images;

	public GalleryAdapter(Context pContext, List<BitmapDrawable> pImages)
	{
		context = pContext;
		images = pImages;
	}

	public int getCount()
	{
		return images.size();
	}

	public Object getItem(int position)
	{
		return images.get(position);
	}

	public long getItemId(int position)
	{
		// Every position reports id 0, so ids cannot tell items apart.
		return 0;
	}
	
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// convertView is ignored, so no view is reused.
		ImageView image = new ImageView(context);
		image.setMinimumWidth(400);
		image.setMinimumHeight(470);
		image.setImageDrawable(images.get(position)); 
		return image;
	}
}
