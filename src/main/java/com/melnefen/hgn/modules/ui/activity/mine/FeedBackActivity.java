/*
 * Screen where the user types feedback and submits it through the injected OthersPrensenter.
 * onCreate sets the layout, binds the views, then sets up the toolbar and a text watcher. The
 * watcher strips emoji and shows the current length against 200. The submit click trims the text
 * and passes it to the presenter only when it is not empty. The presenter is injected through
 * setupActivityComponent and handed to the base class from createPresenter.
 */
package com.melnefen.hgn.modules.ui.activity.mine;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnefen.hgn.R;
import com.melnefen.hgn.common.base.BaseActivity;
import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.base.BaseUiView;
import com.melnefen.hgn.common.utils.StringUtils;
import com.melnefen.hgn.common.utils.ToastUtil;
import com.melnefen.hgn.features.di.component.ActivityComponent;
import com.melnefen.hgn.modules.presenter.mine_presenter.OthersPrensenter;

import javax.inject.Inject;

public class FeedBackActivity
        extends BaseActivity
        implements BaseUiView {

    @Inject
    OthersPrensenter presenter;

    @BindView(R.id.back_bar)
    ImageView backBar;
    @BindView(R.id.tv_pagetitle)
    TextView tvPagetitle;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_feedback)
    EditText etFeedback;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_submit_feedbacck)
    TextView tvSubmitFeedbacck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        // Binding must come before initActivityComponent, which dereferences toolbar, tvPagetitle
        // and etFeedback.
        ButterKnife.bind(this);
        initActivityComponent();
    }

    private void initActivityComponent() {
        setSupportActionBar(toolbar);
        // getSupportActionBar() returns the toolbar just installed by setSupportActionBar; its own
        // title is hidden because the page title is shown in tvPagetitle.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tvPagetitle.setText("意见反馈");
        setupToolbar(toolbar);
        etFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emoji input is rejected by removing the two chars before the cursor again
                int emojiIndex = etFeedback.getSelectionStart() - 1;
                // Requiring emojiIndex above 0 means a char at index 0 is never tested, and the
                // delete range never starts below 0.
                if (emojiIndex > 0 && StringUtils.isEmojiCharacter(s.charAt(emojiIndex))) {
                    // Changing the Editable inside afterTextChanged calls this watcher again, so
                    // the check reruns on the shortened text.
                    etFeedback.getText().delete(emojiIndex - 1, emojiIndex + 1);
                    ToastUtil.show(context, "不支持输入表情符号");
                }
                // The counter shows the length in chars, e.g. "12/200"; this watcher itself does
                // not stop input at 200.
                tvSize.setText(s.length() + "/200");
            }
        });
    }

    @Override
    protected void setupActivityComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.tv_submit_feedbacck)
    public void onClick(View view) {
        // When isBackPressedTwice() returns true, the click is ignored entirely.
        if (isBackPressedTwice()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_submit_feedbacck:
                // Trimmed first, so input made only of spaces reaches the emptiness check as an
                // empty string.
                String feedback = etFeedback.getText().toString().trim();
                if (StringUtils.isEmpty(feedback)) {
                    showToast("您还没输入您的意见呢");
                } else {
                    presenter.submitFeedback(feedback);
                }
                break;
        }
    }
}
