/*
 * A search screen with a keyword field and a flow layout of past search terms kept in a local DAO
 * table. Each onResume reloads all saved terms on an IO thread and rebuilds the tags on the main
 * thread. Searching from the field stores the trimmed text as a tag when it is new, then opens
 * SearchResultActivity with the text under "key". Tapping a tag opens the result screen without
 * saving anything.
 */
package com.melnefen.hgn.modules.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnefen.hgn.R;
import com.melnefen.hgn.cache.DaoSession;
import com.melnefen.hgn.common.base.BaseActivity;
import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.features.defaults.EmptyPresenter;
import com.melnefen.hgn.features.di.component.ActivityComponent;
import com.melnefen.hgn.features.repo.data.TagData;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchActivity extends BaseActivity {

    @Inject
    EmptyPresenter emptyPresenter;

    @Inject
    DaoSession daoSession;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.back_bar)
    ImageView backBar;

    @BindView(R.id.keyword)
    EditText keyword;

    @BindView(R.id.keywords)
    TagFlowLayout tflTags;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setupToolbar(toolbar);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the tags on every resume, so a term saved during the previous search appears
        // after returning.
        loadTags();
    }

    private void loadTags() {
        // loadAll runs on the IO scheduler and the result is delivered on the main thread. The
        // empty onError means a failed load leaves the current tags unchanged.
        Observable.create(new Observable.OnSubscribe<List<TagData>>() {
            @Override
            public void call(Subscriber<? super List<TagData>> subscriber) {
                subscriber.onNext(daoSession.getTagDataDao().loadAll());
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<TagData>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<TagData> tags) {
                        showTags(tags);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }
                });
    }

    @OnClick(R.id.search)
    public void onClick(View v) {
        if (isBackPressedTwice())
            return;
        String input = keyword.getText().toString().trim();
        // Trimmed input that is empty, including spaces only, shows a toast instead of searching.
        if (!input.isEmpty()) {
            // saveTag runs asynchronously, so the new tag may be stored after the result screen
            // has already opened.
            saveTag(input);
            startSearchResult(input);
        } else
            showToast("请输入搜索内容");
    }

    public void showTags(final List<TagData> tags) {
        // Each call installs a new adapter over the list passed in, which replaces the previous
        // tags.
        tflTags.setAdapter(new TagAdapter<TagData>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, TagData tag) {
                TextView tagText = (TextView) inflateView(R.layout.tag_item_layout);
                tagText.setText(tag.getName());
                return tagText;
            }
        });
        tflTags.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Starts one result screen for each selected position. The final list captured
                // here maps positions back to tag names.
                if (!selectPosSet.isEmpty()) {
                    for (Integer position : selectPosSet) {
                        startSearchResult(tags.get(position).getName());
                    }
                }
            }
        });
    }

    private void saveTag(String tag) {
        final TagData tagData = new TagData();
        tagData.setName(tag);
        // Loads every stored tag so the new name can be checked against them.
        Observable.create(new Observable.OnSubscribe<List<TagData>>() {
            @Override
            public void call(Subscriber<? super List<TagData>> subscriber) {
                subscriber.onNext(daoSession.getTagDataDao().loadAll());
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<TagData>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<TagData> tags) {
                        for (TagData tag : tags) {
                            // The check uses exact, case-sensitive equality, so "Shoes" and
                            // "shoes" are stored as separate tags.
                            if (tag.getName().equals(tagData.getName()))
                                return;
                        }
                        // The insert runs inside onNext, which observeOn places on the main
                        // thread.
                        daoSession.getTagDataDao().insert(tagData);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }
                });

    }
    
    @Override
    protected void setupActivityComponent(ActivityComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected BasePresenter createPresenter() {
        return emptyPresenter;
    }


    /**
     * The result screen reads the search text from the extra named "key".
     */
    private void startSearchResult(String keyword){
        Intent intent = new Intent(this, SearchResultActivity.class);
        intent.putExtra("key", keyword);
        startActivity(intent);
    }
}
