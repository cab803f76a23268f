/*
 * Shows a full-screen dialog for paging through network images, with a page counter and close and
 * save buttons. It owns a PicturesPagerAdapter set to network type, fills it through showImages
 * and opens it at a 1-based page through showAtPosition. Saving looks up the current page's URI in
 * Fresco's main disk cache, decodes the cached file, writes it as a JPEG into the camera folder,
 * then registers it with the media store and the scanner. Tapping the picture, the background
 * layout or the close button dismisses the dialog.
 */
package com.melnefen.hgn.others.widget.imagepicker;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnefen.hgn.R;
import com.melnefen.hgn.common.utils.LogUtil;
import com.melnefen.hgn.common.utils.ToastUtil;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * 图片的显示对话框
 */
public class ShowImageDialog extends Dialog {
    private ViewPager viewPager;
    private TextView pageInfo; //当前页码/总数

    private ImageView closeButton;
    private ImageView saveButton;
    private LinearLayout container;

    private PicturesPagerAdapter adapter;

    private Context context;

    public ShowImageDialog(Context context) {
        // Uses the app dialog theme; all setup happens in the two-argument constructor.
        this(context, R.style.AppTheme_Dialog);
        this.context = context;
    }

    public ShowImageDialog(Context context, int themeResId) {
        super(context, themeResId);
        adapter = new PicturesPagerAdapter(LayoutInflater.from(context));
        // Network type makes each path be parsed as a full URI and shown with the vp_item_picture
        // layout; it is set while the adapter is still empty, so every page uses it.
        adapter.setImgType(PicturesPagerAdapter.IMGTYPE.NET_IMG);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_showimage);

        viewPager=(ViewPager)findViewById(R.id.vp_pictures);
        pageInfo=(TextView)findViewById(R.id.tv_pictureInfo);

        closeButton = (ImageView) findViewById(R.id.close);
        saveButton = (ImageView) findViewById(R.id.save);
        container = (LinearLayout) findViewById(R.id.layout);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pager position indexes the adapter's path list directly, because the adapter
                // keeps views and paths in the same order.
                int pos = viewPager.getCurrentItem();
                String currentPath = adapter.getPaths().get(pos);
                Bitmap bitmap = loadBitmap(Uri.parse(currentPath));
                // The file name is hgn followed by the current time in milliseconds, so each save
                // gets a distinct name.
                saveImage(bitmap, "hgn"+System.currentTimeMillis());
            }
        });

        // Tapping the area around the picture closes the dialog as well.
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        adapter.setOnListener(new PicturesPagerAdapter.OnListener() {
            @Override
            public void onPictureClick() {
                //单击事件触发了
                dismiss();
            }
        });

        //加载
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                // Shows the 1-based position over the total, so position 2 of 5 pages shows 3/5.
                pageInfo.setText((position+1)+"/"+adapter.getCount());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        //浮动充满
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
    }

    /**
     * 从Fresco磁盘缓存加载图片
     */
    private Bitmap loadBitmap(Uri uri) {
        // Looks the image up with a cache key built from the URI string; only an entry already in
        // the disk cache can be read, so a miss yields null.
        FileBinaryResource resource = (FileBinaryResource) Fresco.getImagePipelineFactory().getMainDiskStorageCache()
                .getResource(new SimpleCacheKey(uri.toString()));
        if (resource != null) {
            // Decodes the full cached file, not the resized bitmap shown on screen.
            Bitmap bitmap = BitmapFactory.decodeFile(resource.getFile().getPath());
            return bitmap;
        }
        return null;
    }

    /**
     * 保存图片
     */
    private void saveImage(Bitmap bitmap, String filename) {
        // A null bitmap, such as one from a cache miss, ends here with a failure toast and nothing
        // written.
        if(bitmap == null) {
            //保存失败
            ToastUtil.show(context, "保存失败");
            return;
        }

        // The target folder is DCIM/Camera under external storage.
        String sdcardPath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
        FileOutputStream out = null;
        String f = null;
        File file = null;
        try {
            file = new File(sdcardPath, filename + ".jpg");
            f = file.toString();
            out = new FileOutputStream(f);
            if (out != null) {
                // JPEG at quality 90; the finally block closes the stream whether or not compress
                // throws.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        } catch (Exception e) {
            e.printStackTrace();
            //保存失败
            ToastUtil.show(context, "保存失败");
            // Returning here skips the media store insert and the scan, so a failed write is not
            // announced.
            return;
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Adds the bitmap to the media store as an entry of its own, with the file path as its
        // title, in addition to the file written above.
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, f, null);
        // 最后通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        // Asks the media scanner to index the written file so the gallery shows it.
        context.sendBroadcast(intent);
        ToastUtil.show(context, "成功保存到相册");
    }

    /**
     * 替换要显示的图片
     */
    public void showImages(List<String> paths) {
        // Null or empty lists are ignored and the previous images stay.
        if(null != adapter && null != paths && !paths.isEmpty()) {
            //换成另一组图片
            adapter.replacePaths(paths);
        }
    }

    /**
     * 定位到指定点的图片进行显示
     * @param location 要显示的位置(从1开始)
     */
    public void showAtPosition(int location) {
        //显示对话框
        super.show();
        LogUtil.info("提示", "要显示的位置" + location);
        // viewPager is set in onCreate, which the show call above runs on the first show, so this
        // check passes from then on.
        if(null != viewPager && null != adapter) {
            LogUtil.info("提示", "设置显示位置");
            //显示
            int lastIndex = adapter.getCount();
            // With 5 pages, location 3 selects index 2 and shows 3/5, while location 8 is clamped
            // to index 4 and shows 5/5.
            if(location <= lastIndex) {
                viewPager.setCurrentItem(location - 1); //从0开始
                pageInfo.setText(location+"/"+lastIndex);
            } else {
                viewPager.setCurrentItem(lastIndex - 1);
                pageInfo.setText(lastIndex+"/"+lastIndex);
            }
        }
    }
}
