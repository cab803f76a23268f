/*
 * Lets the user write a review for each item of an order, attach photos to each item, and submit
 * every review in one request. The order items arrive through an event subscription in onCreate.
 * They feed both the comment list adapter and pictureBeans, which holds one picture state per item
 * at the same index. A tap on a picture cell stores that item's index in selectedIndex. The
 * picture dialog, the TakePhoto result callbacks and the presenter callbacks then all work on
 * pictureBeans at that index. The publish button checks each item's text, builds PushComment
 * objects and sends them to the presenter as JSON with the order id.
 */
package com.melnefen.hgn.modules.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnefen.hgn.R;
import com.melnefen.hgn.common.base.BaseActivity;
import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.utils.LogUtil;
import com.melnefen.hgn.features.adapter.PushCommentAdapter;
import com.melnefen.hgn.features.adapter.SelectPictureAdapter;
import com.melnefen.hgn.features.di.component.ActivityComponent;
import com.melnefen.hgn.features.repo.data.OrderDetailData;
import com.melnefen.hgn.features.repo.data.PushComment;
import com.melnefen.hgn.modules.presenter.mine_presenter.PushCommentPresenter;
import com.melnefen.hgn.modules.view.mine_view.PushCommentView;
import com.melnefen.hgn.others.widget.SelectPictureDialog;
import com.melnefen.hgn.others.widget.imagepicker.ShowImageDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;

import java.io.File;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * Serves as both the result listener and the permission invoke listener for the TakePhoto instance
 * built in getTakePhoto, so photo results and permission checks come back to this activity.
 */
public class PushCommenActivity extends BaseActivity implements PushCommentView, TakePhoto.TakeResultListener,
        InvokeListener {


    @Inject
    PushCommentPresenter pushCommentPresenter;

    @Inject
    PushCommentAdapter commentAdapter;

    @Inject
    SelectPictureAdapter pictureAdapter;


    @BindView(R.id.back_bar)
    ImageView backBar;

    @BindView(R.id.tv_pagetitle)
    TextView tvPagetitle;

    @BindView(R.id.title_right)
    TextView titleRight;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    public SelectPictureDialog pictureDialog;

    private TakePhoto takePhoto;
    private InvokeParam invokeParam;
    /**
     * Limit on pictures per order item; each SelectPictureBean starts its remainingSlots from this
     * value.
     */
    private int maxPictures = 6;
    private List<String> imagePaths;
    /**
     * One entry per order item, built in initRecycler, so an item position from the comment
     * adapter indexes straight into this list.
     */
    private List<SelectPictureBean> pictureBeans;
    /**
     * Index of the item whose picture cell was tapped last; it defaults to 0. The picture dialog,
     * takeSuccess, showImages and onCommentSuccess all read it.
     */
    private int selectedIndex;
    /**
     * Stays true until the first ACTION_DOWN reaches dispatchTouchEvent while commentAdapter
     * exists.
     */
    private boolean firstTouch = true;
    private int orderId;
    /**
     * Cleared and rebuilt on every press of the publish button.
     */
    private List<PushComment> comments;

    List<OrderDetailData.OrderItemsBean> orderItems;

    /**
     * Picture state for one order item. The adapter field stays null until that item's picture row
     * is first tapped. remainingSlots starts at 6, drops by the number of images taken in
     * takeSuccess and rises by one per deletion. Example: two photos taken leaves 4, then one
     * deleted gives 5.
     */
    public class SelectPictureBean {
        public int position = 0;
        public int remainingSlots = maxPictures;
        public SelectPictureAdapter adapter;
        public List<String> selectedImages;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // getTakePhoto builds the instance on first use here, so it can restore the state it saved
        // in onSaveInstanceState before the activity continues.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_commen);
        ButterKnife.bind(this);
        // Defaults to 0 when the extra is missing; the value is sent unchanged with postComment.
        orderId = getIntent().getIntExtra("orderId", 0);
        comments = new ArrayList<>();

        // The callback casts any List event to order items. initRecycler below calls
        // orderItems.size(), so the list must already have been delivered by then.
        subscribeEvent(List.class, new Action1() {
            @Override
            public void call(Object o) {
                orderItems = (List<OrderDetailData.OrderItemsBean>) o;
            }
        });

        unsubscribeBus();
        initRecycler();
        initViews();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Hands camera and gallery results to TakePhoto, which reports through takeSuccess,
            // takeFail or takeCancel. TakePhoto is a dynamic proxy, so a checked exception thrown
            // inside it arrives wrapped in UndeclaredThrowableException. Catching it lets super
            // still run.
            getTakePhoto().onActivityResult(requestCode, resultCode, data);
        } catch (UndeclaredThrowableException e) {
            e.getUndeclaredThrowable();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    private void initRecycler() {
        // Replaces the injected adapter with a new instance. The listeners set in initViews attach
        // to this instance.
        commentAdapter = new PushCommentAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(commentAdapter);
        commentAdapter.resetAll(orderItems);
        pictureBeans = new ArrayList<>();
        // Builds one bean per order item so the indices line up. For example, 3 items give beans 0
        // to 2.
        for (int i = 0; i < orderItems.size(); i++) {
            SelectPictureBean pictureBean = new SelectPictureBean();
            pictureBeans.add(pictureBean);
        }

    }

    //首次触摸后允许上传图片
    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // Turns on picture selection in the adapter at the first finger-down and redraws it. Later
        // touches skip this block.
        if (firstTouch && e.getAction() == MotionEvent.ACTION_DOWN) {
            View view = this.getCurrentFocus();
            if (commentAdapter != null) {
                commentAdapter.pictureEnabled = true;
                commentAdapter.notifyDataSetChanged();
                firstTouch = false;
            }
        }
        return super.dispatchTouchEvent(e);
    }


    @Override
    public void onNetworkReconnected() {
        setResult(0x3f2);
        super.onNetworkReconnected();
    }


    private void initViews() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setupToolbar(toolbar);
        titleRight.setText("发布");
        titleRight.setVisibility(View.VISIBLE);
        tvPagetitle.setText("发布评论");
        titleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isBackPressedTwice()) return;
                comments.clear();
                // Becomes true once any item has a non-blank comment. If none does, a toast is
                // shown and nothing is posted.
                boolean next = false;
                String urlStr;
                for (OrderDetailData.OrderItemsBean item : commentAdapter.getItems()) {
                    urlStr = "";
                    // An item with images must carry a trimmed comment of at least 5 characters.
                    // Otherwise a toast is shown and the whole submit stops. Example: two photos
                    // with the comment "ok" show the 5-character toast.
                    if (item.getAssessImages() != null && !item.getAssessImages().isEmpty() && !item.getAssessImages().equals("")) {
                        if (item.getComment() == null || item.getComment().trim().length() == 0 || item.getComment().trim().equals("")) {
                            showToast("说点什么吧～");
                            return;
                        }
                        if (item.getComment().trim().length() < 5) {
                            showToast("亲，凑齐5个字吧～");
                            return;
                        }
                    }
                    // An item with no comment and no images is skipped silently. An item with a
                    // comment still needs at least 5 trimmed characters.
                    if (item.getComment() != null && !item.getComment().trim().isEmpty()) {
                        next = true;
                        if (item.getComment().trim().length() < 5) {
                            showToast("亲，凑齐5个字吧～");
                            return;
                        }

                        if (item.getAssessImages() != null && !item.getAssessImages().isEmpty() && !item.getAssessImages().equals("")) {
                            // Strips the brackets from the list's toString output, and the replace
                            // below removes the spaces. Example: [a.jpg, b.jpg] becomes
                            // "a.jpg,b.jpg".
                            String s = item.getAssessImages().toString().trim();
                            urlStr = item.getAssessImages().toString().substring(1, s.length() - 1).trim();
                        }

                        comments.add(new PushComment(getUser().getId(), item.getGoodsId(),
                                item.getComment().trim(), urlStr.replace(" ", ""),
                                System.currentTimeMillis()));
                    }
                }
                if (next) {
                    // Gson turns the whole list into one JSON array, which is posted together with
                    // orderId.
                    pushCommentPresenter.postComment(orderId, new Gson().toJson(comments));
                } else {
                    showToast("说点什么吧～");
                }
            }
        });


        commentAdapter.setAttentionClickListener(new PushCommentAdapter.AttentionClickListener() {
            @Override
            public void onAttentionClick(View view, String item, int position, SelectPictureAdapter adapter, int itemPosition) {
                // Handles three cases: a tap on a picture cell, a tap on the delete button, and
                // any other view, which opens the preview.
                if (view instanceof SimpleDraweeView) {
                    //点击事件
                    pictureBeans.get(itemPosition).adapter = adapter;
                    selectedIndex = itemPosition;
                    // The adapter's last cell acts as the add button. Example: two pictures plus
                    // the add cell give a count of 3, so itemCount is 2. Tapping position 2 opens
                    // pictureDialog, and positions 0 and 1 open the preview.
                    int itemCount = pictureBeans.get(itemPosition).adapter.getItemCount() - 1;
                    if (position == itemCount) {
                        String tag = "****maxPics****";
                        LogUtil.error(tag, "***********" + maxPictures + "***********" + itemCount);
                        pictureDialog.show();
                    } else {
                        ShowImageDialog dialog = new ShowImageDialog(PushCommenActivity.this);
                        dialog.setCanceledOnTouchOutside(true);
                        if (pictureBeans.get(itemPosition).selectedImages != null) {
                            dialog.showImages(pictureBeans.get(itemPosition).selectedImages);
                            dialog.showAtPosition(position + 1);
                        }
                    }
                } else if (view.getId() == R.id.tv_delPicture) {
                    pictureBeans.get(itemPosition).adapter = adapter;
                    // Removes the picture from the adapter by value and from selectedImages by
                    // index. It then writes the shortened list back to the item so publish sees
                    // it, and frees one slot.
                    pictureBeans.get(itemPosition).adapter.remove(item);
                    if (pictureBeans.get(itemPosition).selectedImages != null) {
                        pictureBeans.get(itemPosition).selectedImages.remove(position);
                    }
                    commentAdapter.getItem(itemPosition).setAssessImages(pictureBeans.get(itemPosition).selectedImages);

                    String tag = "****maxPics****";
                    LogUtil.error(tag, "***********" + maxPictures);
                    pictureBeans.get(itemPosition).remainingSlots = pictureBeans.get(itemPosition).remainingSlots + 1;
                } else {
                    ShowImageDialog dialog = new ShowImageDialog(PushCommenActivity.this);
                    dialog.setCanceledOnTouchOutside(true);
                    if (pictureBeans.get(itemPosition).selectedImages != null) {
                        dialog.showImages(pictureBeans.get(itemPosition).selectedImages);
                        dialog.showAtPosition(position + 1);
                    }
                    Log.d(tag, "callBack: " + view.getId());
                }
            }
        });

        // The item click is handled with an empty body.
        commentAdapter.setItemListener(new PushCommentAdapter.ItemListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        // Must run here because the picture-cell branch above calls pictureDialog.show().
        initPictureDialog();
    }


    @Override
    protected void setupActivityComponent(ActivityComponent appComponent) {
        appComponent.inject(this);
    }


    @Override
    protected BasePresenter createPresenter() {
        return pushCommentPresenter;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // TakePhotoImpl reports results to this activity as TakeResultListener. The invocation
            // handler wraps it in a proxy bound to this activity, so every call first passes
            // through invoke() for a permission check.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    private void initPictureDialog() {
        pictureDialog = new SelectPictureDialog(this);
        pictureDialog.setOnSelectListener(new SelectPictureDialog.OnSelectMayListener() {
            @Override
            public void onPhotoSelected() {
                // The camera writes to a file named by the current millisecond under temp on
                // external storage. The parent folder is created if missing. FileProvider needs
                // the authority string to match a provider declared for the app.
                File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                Uri imageUri = FileProvider.getUriForFile(context, "com.melnefen.hgn.fileprovider", file);
                getTakePhoto().onPickFromCapture(imageUri);
            }

            @Override
            public void onPictureSelected() {
                // The multi-picker limit equals the selected item's free slots. Example: 2
                // pictures already chosen leaves 4, so at most 4 can be picked.
                getTakePhoto().onPickMultiple(pictureBeans.get(selectedIndex).remainingSlots);
            }
        });
    }



    @Override
    public void takeSuccess(TResult result) {
        // Inserts each image just before the add cell. The index is recomputed every pass because
        // the count grows. Example: [p1, add] inserts at 1 giving [p1, p2, add], and the next
        // insert goes at 2.
        for (int i = 0; i < result.getImages().size(); i++) {
            int index = pictureBeans.get(selectedIndex).adapter.getItemCount() - 1;
            pictureBeans.get(selectedIndex).adapter.insert(index, result.getImages().get(i).getOriginalPath());
            String tag = "***********";
            LogUtil.error(tag, "takeSuccess：" + result.getImages().get(i).getOriginalPath());
        }
        // Subtracts the number of images just taken from the free slots of the selected item.
        pictureBeans.get(selectedIndex).remainingSlots -= result.getImages().size();
        setLoading(false);
        // Hands all pictures now in the selected item's adapter to the presenter for upload.
        pushCommentPresenter.uploadImages(pictureBeans.get(selectedIndex).adapter.getPictures());

    }



    @Override
    public void takeFail(TResult result, String msg) {
        String tag = "***********";
        LogUtil.error(tag, "takeFail：" + msg);
        showToast(msg);
    }



    @Override
    public void takeCancel() {
        String tag = "***********";
        LogUtil.error(tag, "takeCancel：" + getResources().getString(R.string.msg_operation_canceled));
        showToast(getResources().getString(R.string.msg_operation_canceled));
    }


    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Checks permission for the TakePhoto method about to run. On WAIT the call is kept so
        // onRequestPermissionsResult can resume it.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the call stored by invoke back to PermissionManager together with the permission
        // outcome.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    public PopupWindow popupWindow;


    /**
     * Measures the popup layout with UNSPECIFIED to learn its size before showing. It then centres
     * the popup horizontally above the view. Example: view at x=100, width 200, popup width 80
     * gives x = 100 + 100 - 40 = 160, and y is the view top minus the popup height. The content
     * does not take touches because of setTouchable(false).
     */
    public void showPopupWindow(View view) {
        // 一个自定义的布局，作为显示的内容
        View contentView = getLayoutInflater().inflate(R.layout.item_comment_popupwindow, null);
        //测量View的宽高
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupWidth = contentView.getMeasuredWidth();
        int popupHeight = contentView.getMeasuredHeight();
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 设置背景颜色
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(false);
        // 显示在目标View的正上方居中
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, (location[0] + view.getWidth() / 2)
                - popupWidth / 2, location[1] - popupHeight);

    }




    /**
     * Makes the field focusable, focuses it, and sets the window's soft input mode so the keyboard
     * is always shown.
     */
    public static void focusInput(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }


    /**
     * Replaces the selected item's picture adapter content with a one-element list holding a fixed
     * string.
     */
    public void initLoadingDialog() {
        List<String> list = new ArrayList<>();
        list.add("com.melnefen.hgn/2131558403");
        pictureBeans.get(selectedIndex).adapter.setAll(list);
    }



    @Override
    public void showImages(List<String> images) {
        // Stores the images on the item, which publish reads, and in the bean, which preview and
        // delete read.
        commentAdapter.getItem(selectedIndex).setAssessImages(images);
        pictureBeans.get(selectedIndex).selectedImages = images;
    }

    @Override
    public void onCommentSuccess() {
        showErrorMessage("上传失败，请重新上传");
        // Clears the selected item's pictures and image list, then refills its adapter through
        // initLoadingDialog.
        pictureBeans.get(selectedIndex).adapter.clear();
        pictureBeans.get(selectedIndex).selectedImages = null;
        initLoadingDialog();
    }
}
