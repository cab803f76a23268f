/*
 * Pages through a list of image paths, building one inflated page view per picture up front and
 * loading each one with Fresco. pictures and views are kept as parallel lists, and each add or
 * remove method updates both before calling notifyDataSetChanged. getItemPosition reports a view's
 * current index, so the pager keeps views that are still listed and drops the rest. imgType
 * decides both the page layout and how a path becomes a URI, and it only affects views built after
 * it is set.
 */
package com.melnefen.hgn.features.adapter;

import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnefen.hgn.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PicturesPagerAdapter extends PagerAdapter {

    public enum IMGTYPE {
        SD_IMG, RES_IMG, NET_IMG
    }

    /**
     * Pictures passed to the constructor are always built with this default, because setImgType
     * can only be called once the constructor has returned.
     */
    private IMGTYPE imgType = IMGTYPE.SD_IMG;

    /**
     * Holds only the request and controller from the latest bindPicture call; each call overwrites
     * them.
     */
    private ImageRequest imageRequest;
    private DraweeController controller;

    private List<String> pictures;
    private List<View> views;
    private LayoutInflater inflater;

    /**
     * Copies the given list into a new ArrayList, so later adds and removes do not touch the
     * caller's list.
     */
    public PicturesPagerAdapter(List<String> pictres, LayoutInflater inflater) {
        this.inflater = inflater;
        views = new ArrayList<>();
        pictures = new ArrayList<>();
        pictures.addAll(pictres);
        addViews(pictres);
    }

    public PicturesPagerAdapter(LayoutInflater inflater) {
        this(Collections.<String>emptyList(), inflater);
    }

    /**
     * Inflates one page per path in list order and appends it to views, using the network layout
     * for NET_IMG and the other layout for every other type.
     */
    private void addViews(List<String> pictres) {
        View view = null;
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        for (String s : pictres) {
            if (imgType == IMGTYPE.NET_IMG) {
                view = inflater.inflate(R.layout.vp_item_picture, null);
            } else {
                view = inflater.inflate(R.layout.vp_item_picture_welcom, null);
            }
            SimpleDraweeView img = (SimpleDraweeView) view.findViewById(R.id.vp_picture);
            bindPicture(img, s);
            views.add(view);
        }
    }

    private void bindPicture(SimpleDraweeView img, String s) {
         if (imgType == IMGTYPE.SD_IMG) {
             imageRequest = ImageRequestBuilder.newBuilderWithSource(
                            Uri.parse("file://" + s))
                            .setResizeOptions(new ResizeOptions(128, 128))
                            .setLocalThumbnailPreviewsEnabled(true)
                            .build();
        } else if (imgType == IMGTYPE.RES_IMG) {
             imageRequest = ImageRequestBuilder.newBuilderWithSource(
                            Uri.parse("res://" + s))
                            .setResizeOptions(new ResizeOptions(720, 480))
                            .setLocalThumbnailPreviewsEnabled(true)
                            .build();
        } else if (imgType == IMGTYPE.NET_IMG) {
             imageRequest = ImageRequestBuilder.newBuilderWithSource(
                            Uri.parse(s))
                            .setResizeOptions(new ResizeOptions(720, 480))
                            .setLocalThumbnailPreviewsEnabled(true)
                            .build();
        }

        // Passing the view's old controller lets Fresco reuse it when the view is bound again.
        controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setOldController(img.getController())
                .build();
        img.setController(controller);
    }

    /**
     * Single-path form of addViews; it appends one page at the end.
     */
    private void addPictureView(String s) {
        View view = null;
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (imgType == IMGTYPE.NET_IMG) {
            view = inflater.inflate(R.layout.vp_item_picture, null);
        } else {
            view = inflater.inflate(R.layout.vp_item_picture_welcom, null);
        }
        SimpleDraweeView img = (SimpleDraweeView) view.findViewById(R.id.vp_picture);
        bindPicture(img, s);
        views.add(view);
    }

    @Override
    public int getCount() {
        // The page count comes from views and not from pictures, so setPictures alone does not
        // change what the pager shows.
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is the View itself, so an identity comparison is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Attaches the prebuilt view, so the same View object returns each time its page is
        // instantiated.
        View mView = views.get(position);
        container.addView(mView);
        return mView;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public void setPictures(List<String> pictures) {
        // Swaps only the list reference: views are not rebuilt, and later addPicture calls add to
        // the caller's list.
        this.pictures = pictures;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view is detached from the container but stays in views, ready for the next
        // instantiateItem.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // After clear or removePicture, old views are no longer listed, so they return
        // POSITION_NONE and the pager destroys them on notifyDataSetChanged.
        int index = views.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }

    public void addPicture(String s) {
        pictures.add(s);
        addPictureView(s);
        notifyDataSetChanged();
    }

    public void addPictures(List<String> s) {
        pictures.addAll(s);
        addViews(s);
        notifyDataSetChanged();
    }

    /**
     * clearPictures does not notify, so the pager learns of the change only through the notify
     * inside addPictures.
     */
    public void replacePictures(List<String> s) {
        clearPictures();
        addPictures(s);
    }

    /**
     * Rebuilds every page from the remaining paths instead of removing one view, so all old views
     * report POSITION_NONE. List.remove drops only the first equal path.
     */
    public void removePicture(String s) {
        views.clear();
        pictures.remove(s);
        addViews(pictures);
        notifyDataSetChanged();
    }

    /**
     * Does not call notifyDataSetChanged, so the caller must do so, as replacePictures does.
     */
    public void clearPictures() {
        pictures.clear();
        views.clear();
    }

    public IMGTYPE getImgType() {
        return imgType;
    }

    public void setImgType(IMGTYPE imgType) {
        this.imgType = imgType;
    }
}
