/*
 * Shows a tab with a horizontal category strip, a three-column image grid and a keyword search
 * box. Tapping a category maps its position to a repository key in categoryName and reloads the
 * grid. Each load takes the first 90 images for that key and shows them 500 ms later. Taps on an
 * image or on search only record imageUrl, or searchKeyword with selectedType, and then call
 * requestAction. openSelection, posted from onLazyLoad, reads that state, starts the matching
 * screen and clears the URL and keyword.
 */
package com.elneto.vnoad.vnoaqrwr.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import caicai.izyy.gmoc.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.elneto.vnoad.vnoaqrwr.activity.ImageActivity;
import com.elneto.vnoad.vnoaqrwr.adapter.CategoryAdapter;
import com.elneto.vnoad.vnoaqrwr.adapter.StaggeredAdapter;
import com.elneto.vnoad.vnoaqrwr.base.BaseFragment;
import com.elneto.vnoad.vnoaqrwr.data.ImageRepository;
import com.elneto.vnoad.vnoaqrwr.decoration.GridSpacingItemDecoration;
import com.elneto.vnoad.vnoaqrwr.entity.DataModel;

import e.a.a.a;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

import java.util.Arrays;
import java.util.List;

public class Tab2Fragment  extends BaseFragment {

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.qib_search)
    QMUIAlphaImageButton qibSearch;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.checkList)
    RecyclerView checkList;


    private CategoryAdapter categoryAdapter;
    /**
     * Repository key for the current category; its default matches position 0, so the first load
     * works without any click.
     */
    private String categoryName = "二次元";
    private StaggeredAdapter imageAdapter;
    private List<DataModel> feedImages;
    private String searchKeyword;
    private String imageUrl;
    /**
     * -1 means nothing chosen; onSearchClick sets 6 to mark a keyword search, which openSelection
     * routes to startWithTitle instead of startByType.
     */
    private int selectedType = -1;
    /**
     * Labels shown in the strip; onCategoryClick turns each position into a different key string
     * for ImageRepository, so both must keep the same order.
     */
    private String[] categories = {"卡通壁纸", "明星壁纸", "酷车壁纸", "动物壁纸", "自然景观"};


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initView() {
        loadFeed(flFeed);

        //类型列表
        checkList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        categoryAdapter = new CategoryAdapter(Arrays.asList(categories));
        checkList.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> onCategoryClick(adapter, view, position));


        //显示图片，九宫格
        rv1.setLayoutManager(new GridLayoutManager(context, 3));
        // The span count 3 must match the GridLayoutManager's three columns.
        rv1.addItemDecoration(new GridSpacingItemDecoration(3, QMUIDisplayHelper.dp2px(context, 16), QMUIDisplayHelper.dp2px(context, 7)));
        imageAdapter = new StaggeredAdapter();
        rv1.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener((adapter, view, position) -> onImageClick(adapter, view, position));

        scheduleLoad();

        qibSearch.setOnClickListener(this::onSearchClick);


    }

    @Override
    protected void onLazyLoad() {
        flFeed.post(this::openSelection);
    }

    private void scheduleLoad() {
        // Posting makes the load run later on the main thread, after initView has returned,
        // instead of inside it.
        flFeed.post(this::loadImages); // 延迟加载数据
    }

    private void openSelection() {
        // An image tap takes priority over a pending type or search, so one call starts at most
        // one screen.
        if (imageUrl != null) {
            // The tapped URL and the context are handed to the object from a.m() before its Q()
            // call.
            a preview = a.m();
            preview.K(requireContext());
            preview.L(imageUrl);
            preview.O(true);
            preview.P(true);
            preview.Q();
        } else if (selectedType != -1) {
            if (selectedType != 6) {
                ImageActivity.startByType(context, selectedType);
            } else {
                ImageActivity.startWithTitle(context, searchKeyword, 5);
            }
        }

        // Clearing both keeps a later onLazyLoad from reopening the same image or repeating the
        // same search.
        searchKeyword = null;
        imageUrl = null;
    }


    private void onCategoryClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        categoryAdapter.setSelectedPosition(position);
        // Positions outside 0..4 leave categoryName unchanged; for example, position 2 shows 酷车壁纸
        // but sets the key 车.
        switch (position) {
            case 0:
                categoryName = "二次元";
                break;
            case 1:
                categoryName = "明星";
                break;
            case 2:
                categoryName = "车";
                break;
            case 3:
                categoryName = "动物";
                break;
            case 4:
                categoryName = "自然景观";
                break;
        }
        //显示图片
        scheduleLoad();
    }

    private void onImageClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the item's content is stored here; nothing opens until openSelection runs.
        imageUrl = imageAdapter.getItem(position).content;
        requestAction();
    }

    private void onSearchClick(View v) {
        //点击搜索开始
        searchKeyword = search.getText().toString();
        // The keyboard is hidden before the empty check, so it closes even when no keyword was
        // entered.
        QMUIKeyboardHelper.hideKeyboard(search);

        if (TextUtils.isEmpty(searchKeyword)) {
            showMessage("未输入关键词");
        } else {
            selectedType = 6; // 使用特殊值表示搜索关键词
            requestAction();
        }
    }

    private void showImages() {
        imageAdapter.setList(feedImages);
    }

    private void loadImages() {
        //此处加载此类型的图片
        feedImages = ImageRepository.getImages(categoryName).subList(0, 90);

        // Display waits 500 ms after the fetch; a category tap inside that window posts another
        // load, and each showImages shows whatever feedImages holds when it runs.
        flFeed.postDelayed(this::showImages, 500);

    }


}
