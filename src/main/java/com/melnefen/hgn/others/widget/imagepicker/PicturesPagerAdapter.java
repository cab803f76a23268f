/*
 * Supplies a ViewPager with zoomable Fresco image pages built from a list of path strings. Each
 * path is turned into an inflated page view straight away, and the views are kept in a list
 * parallel to the path list, so a pager position and a path index match. The image type set before
 * the views are built decides which layout is inflated and how the path is read. Adding, removing
 * or replacing paths appends or rebuilds views in step with the paths and then notifies the pager.
 */
package com.melnefen.hgn.others.widget.imagepicker;

import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnefen.hgn.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.relex.photodraweeview.PhotoDraweeView;

/**
 * ImagePager对应的适配器
 */
public class PicturesPagerAdapter extends PagerAdapter {
    /**
     * One page view per path, in the same order as paths; views are built eagerly and destroyItem
     * never removes them from this list, so a page can be re-attached later.
     */
    private List<View> views;
    private List<String> paths;
    private LayoutInflater inflater;
    /**
     * Scratch state overwritten on every loadImage call; each view keeps its own controller once
     * it is set.
     */
    private ImageRequest request;
    private DraweeController controller;

    public enum IMGTYPE {
        SD_IMG,    //从sd上加载图片
        RES_IMG,   //从res中加载图片
        NET_IMG,   //从网络加载图片
    }

    /**
     * Read when each view is built, so changing it affects only pages added afterwards.
     */
    private IMGTYPE imgType = IMGTYPE.SD_IMG; //默认从sd卡读图片
    //视图点击的监听器定义
    public interface OnListener{
        void onPictureClick(); //图片点击事件处理
    }

    private OnListener listener;

    /**
     * Copies the given paths into a new list it owns, then builds their views with the default SD
     * type, since setImgType can only be called after construction.
     */
    public PicturesPagerAdapter(List<String> paths, LayoutInflater inflater) {
        this.inflater = inflater;
        views = new ArrayList<>();
        this.paths = new ArrayList<>();
        this.paths.addAll(paths);
        addViews(paths);
    }

    public PicturesPagerAdapter(LayoutInflater inflater) {
        // The empty list seeds an empty, growable path list with no views.
        this(Collections.<String>emptyList(), inflater);
    }

    /**
     * 添加图片
     */
    private void addViews(List<String> paths) {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //待添加的视图
        View view = null;
        //遍历路径
        for(final String path : paths) {
            // Network images use vp_item_picture and every other type uses the welcome layout; the
            // cast below expects both to hold a PhotoDraweeView with id vp_picture.
            if (imgType == IMGTYPE.NET_IMG) {
                view = inflater.inflate(R.layout.vp_item_picture, null);
            } else {
                view = inflater.inflate(R.layout.vp_item_picture_welcome, null);
            }
            //找到视图里的图片
            final PhotoDraweeView img = (PhotoDraweeView) view.findViewById(R.id.vp_picture);
            //图片添加单击事件
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after the views are built
                    // still receives clicks.
                    if(null != listener) {
                        listener.onPictureClick(); //图片点击事件的回调
                    }
                }
            });
            //加载图片
            loadImage(img, path);
            //图片视图添加到视图列表中
            views.add(view);
        }
    }

    /**
     * 设置图片来源(不同类型图片的处理不同)
     */
    private void loadImage(final PhotoDraweeView view, String path) {
        //显示本地图片 sd
        if(this.imgType == IMGTYPE.SD_IMG) {
            request = ImageRequestBuilder.newBuilderWithSource(Uri.parse("file://" + path))
                    .setResizeOptions(new ResizeOptions(128, 128))
                    .setLocalThumbnailPreviewsEnabled(true)
                    .build();
        } else if(this.imgType == IMGTYPE.RES_IMG) { //使用res下的图片
            request = ImageRequestBuilder.newBuilderWithSource(Uri.parse("res://" + path))
                    .setResizeOptions(new ResizeOptions(480, 720))
                    .setLocalThumbnailPreviewsEnabled(true)
                    .build();
        } else if(this.imgType == IMGTYPE.NET_IMG) { //加载网络图片
            // Network paths are already full URIs and are parsed unchanged, with EXIF
            // auto-rotation enabled.
            request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(path))
                    .setResizeOptions(new ResizeOptions(560, 720))
                    .setAutoRotateEnabled(true)
                    .setLocalThumbnailPreviewsEnabled(true)
                    .build();
        }
        //通过DraweeControllerBuilder加载图片
        controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(view.getController())
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                        applyImageInfo(id, imageInfo, animatable);
                    }
                    public void applyImageInfo(String id, ImageInfo imageInfo, Animatable animatable) {
                        super.onFinalImageSet(id, imageInfo, animatable);
                        //设置缩放类
                        if (imageInfo == null || view == null) {
                            return;
                        }
                        // Passes the decoded size to the PhotoDraweeView so its zoom and fit are
                        // based on the real width and height; skipped when no image info arrives.
                        view.update(imageInfo.getWidth(), imageInfo.getHeight());
                    }
                }).build();
        // Starts the load; the listener above fires once the final image is set.
        view.setController(controller);
    }

    /**
     * 添加一张图片的视图
     */
    private void addPicture(String path) {
        // Builds one page exactly as a single pass of addViews does and appends it at the end.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //待添加的视图
        View view = null;
        if (imgType == IMGTYPE.NET_IMG) {
            view = inflater.inflate(R.layout.vp_item_picture, null);
        } else {
            view = inflater.inflate(R.layout.vp_item_picture_welcome, null);
        }
        //找到视图里的图片
        final PhotoDraweeView img = (PhotoDraweeView) view.findViewById(R.id.vp_picture);
        //图片添加单击事件
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null != listener) {
                    listener.onPictureClick(); //图片点击事件的回调
                }
            }
        });
        //加载图片
        loadImage(img, path);
        //图片视图添加到视图列表中
        views.add(view);
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by the view object itself, which instantiateItem returns.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        // The same stored view is added again each time; destroyItem only detaches it, so its
        // loaded image is kept.
        container.addView(view);
        return view;
    }

    public List<String> getPaths() {
        // Returns the live internal list, whose indexes line up with pager positions.
        return paths;
    }

    public void setPaths(List<String> paths) {
        // Replaces only the path list; views, and so getCount, are left as they are.
        this.paths = paths;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        int index = views.indexOf(object);
        // Views dropped by removePath or clear are no longer in the list, so POSITION_NONE makes
        // the pager discard them and call instantiateItem again.
        return index >= 0 ? index : POSITION_NONE;
    }

    /**
     * 添加一张图片
     */
    public void addPath(String path) {
        paths.add(path);
        // Path and view are appended together so both lists stay in step before the pager is told.
        addPicture(path);
        notifyDataSetChanged();
    }

    /**
     * 添加一组图片
     */
    public void addPaths(List<String> paths) {
        this.paths.addAll(paths);
        addViews(paths);
        notifyDataSetChanged();
    }

    /**
     * 换成另一组图片
     */
    public void replacePaths(List<String> paths) {
        // clear does not notify; addPaths notifies once, after the new views exist.
        clear();
        addPaths(paths);
    }

    /**
     * 删除一张图片
     */
    public void removePath(String path) {
        // Every view is rebuilt from the remaining paths, reloading each image; List.remove drops
        // only the first equal path, so with duplicates the other copies stay.
        views.clear();
        paths.remove(path);
        addViews(paths);

        notifyDataSetChanged();
    }

    public void clear() {
        paths.clear(); //路径的列表
        views.clear(); //图片views的列表
    }

    public IMGTYPE getImgType() {
        return imgType;
    }

    public void setImgType(IMGTYPE imgType) {
        // Call before adding paths; pages already built keep their layout and source type.
        this.imgType = imgType;
    }

    public void setOnListener(OnListener listener) {
        this.listener = listener;
    }
}
