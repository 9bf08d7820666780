/*
 * Shows three sticker lists (star, cute and cool categories) and a row of shortcut buttons. Clicks
 * never act directly: a sticker tap stores its content in pendingContent, and a button stores a
 * code in pendingAction. Both then call requestAction, and launchPendingAction, posted from
 * onLazyLoad, does the recorded action. Sticker data is read from ImageRepository in a posted
 * task, and the adapters are filled half a second later. Image picking goes through an activity
 * result launcher whose result opens the crop screen.
 */
package com.elneto.vnoad.vnoaqrwr.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import caicai.izyy.gmoc.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.doris.media.picker.model.MediaPickerParameter;
import com.doris.media.picker.result.MediaPickerResult;
import com.doris.media.picker.result.contract.MediaPickerContract;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.elneto.vnoad.vnoaqrwr.activity.CameraActivity;
import com.elneto.vnoad.vnoaqrwr.activity.JigsawModelActivity;
import com.elneto.vnoad.vnoaqrwr.activity.PsCropActivity;
import com.elneto.vnoad.vnoaqrwr.activity.SearchActivity;
import com.elneto.vnoad.vnoaqrwr.adapter.StaggeredAdapter;
import com.elneto.vnoad.vnoaqrwr.base.BaseFragment;
import com.elneto.vnoad.vnoaqrwr.data.ImageRepository;
import com.elneto.vnoad.vnoaqrwr.entity.DataModel;

import e.a.a.a;

import java.util.List;

public class BqbFragment extends BaseFragment {

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.qib3)
    QMUIAlphaImageButton qib3;
    @BindView(R.id.qib4)
    QMUIAlphaImageButton qib4;
    @BindView(R.id.qib5)
    QMUIAlphaImageButton qib5;
    @BindView(R.id.qib_tv1)
    TextView qibTv1;
    @BindView(R.id.qib_tv2)
    TextView qibTv2;
    @BindView(R.id.qib_tv3)
    TextView qibTv3;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv_hor1)
    RecyclerView rvHor1;
    @BindView(R.id.rv_hor2)
    RecyclerView rvHor2;

    /**
     * Created in onAttach because registerForActivityResult must be called before the fragment
     * reaches the created state.
     */
    private ActivityResultLauncher<MediaPickerParameter> mediaPickerLauncher;
    private StaggeredAdapter mainAdapter, hor1Adapter, hor2Adapter;
    /**
     * -1 means none. The codes are: 1 camera, 2 jigsaw, 3 image picker, and 4 to 6 the search
     * screen with tab 0 to 2.
     */
    private int pendingAction = -1;
    /**
     * Set by any sticker tap. It takes precedence over pendingAction in launchPendingAction and is
     * cleared once used.
     */
    private String pendingContent;

    private List<DataModel> starStickers, cuteStickers, coolStickers;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bqb;
    }

    @Override
    protected void initView() {
        loadFeed(flFeed);

        rvHor1.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        hor1Adapter = new StaggeredAdapter();
        rvHor1.setAdapter(hor1Adapter);
        hor1Adapter.setOnItemClickListener(this::onHor1ItemClick);

        rvHor2.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        hor2Adapter = new StaggeredAdapter();
        rvHor2.setAdapter(hor2Adapter);
        hor2Adapter.setOnItemClickListener(this::onHor2ItemClick);

        rv1.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mainAdapter = new StaggeredAdapter();
        rv1.setAdapter(mainAdapter);
        mainAdapter.setOnItemClickListener(this::onRv1ItemClick);

        // Posted to flFeed, so the repository reads run after initView returns, still on the main
        // thread.
        loadStickersAsync();

        // 绑定点击事件
        qib3.setOnClickListener(this::onCameraClick);
        qib4.setOnClickListener(this::onJigsawClick);
        qib5.setOnClickListener(this::onPickImageClick);
        qibTv1.setOnClickListener(this::onSearchTab1Click);
        qibTv2.setOnClickListener(this::onSearchTab2Click);
        qibTv3.setOnClickListener(this::onSearchTab3Click);
    }

    @Override
    protected void onLazyLoad() {
        // Deferred through flFeed's queue so the pending work runs after the current frame's
        // layout.
        flFeed.post(this::launchPendingAction);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mediaPickerLauncher = registerForActivityResult(
                new MediaPickerContract(),
                this::onMediaPicked
        );
    }

    private void onCameraClick(View v) {
        // Each button handler only records its code and asks for the action. The work happens in
        // launchPendingAction.
        pendingAction = 1;
        requestAction();
    }

    private void onJigsawClick(View v) {
        pendingAction = 2;
        requestAction();
    }

    private void onPickImageClick(View v) {
        pendingAction = 3;
        requestAction();
    }

    private void onSearchTab1Click(View v) {
        pendingAction = 4;
        requestAction();
    }

    private void onSearchTab2Click(View v) {
        pendingAction = 5;
        requestAction();
    }

    private void onSearchTab3Click(View v) {
        pendingAction = 6;
        requestAction();
    }

    /**
     * Called from the delayed post, so it runs on the UI thread. Each adapter gets one category's
     * list.
     */
    private void updateAdapters() {
        mainAdapter.setList(starStickers);       // 主列表：星空
        hor1Adapter.setList(cuteStickers);       // 第一个横向：可爱
        hor2Adapter.setList(coolStickers);       // 第二个横向：炫酷
    }


    private void loadStickers() {
        // subList(0, 45) needs at least 45 images in each category, or it throws
        // IndexOutOfBoundsException. The result is a view over the repository's list.
        starStickers = ImageRepository.getImages("星空").subList(0, 45);
        cuteStickers = ImageRepository.getImages("可爱").subList(0, 45);
        coolStickers = ImageRepository.getImages("炫酷").subList(0, 45);

        // The lists stay empty for 500 ms after loading and are then filled in one step.
        flFeed.postDelayed(this::updateAdapters, 500);
    }

    /**
     * Only request code 3, set when the picker is launched, is handled. pendingAction is reset
     * whether or not an image was picked.
     */
    private void onMediaPicked(MediaPickerResult result) {
        if (result.isPicker()) {
            switch (result.getRequestCode()) {
                case 3:
                    PsCropActivity.Companion.start(activity, result.getFirstPath());
                    break;
            }
        }
        pendingAction = -1; // reset
    }

    private void loadStickersAsync() {
        flFeed.post(this::loadStickers);
    }


    private void onHor1ItemClick(BaseQuickAdapter adapter, View view, int position) {
        DataModel model = hor1Adapter.getItem(position);
        // All three item handlers differ only in which adapter they read. Each one stores the
        // tapped item's content and then follows the same requestAction path as the buttons.
        pendingContent = model.content;
        requestAction();
    }

    private void onHor2ItemClick(BaseQuickAdapter adapter, View view, int position) {
        DataModel model = hor2Adapter.getItem(position);
        pendingContent = model.content;
        requestAction();
    }

    private void onRv1ItemClick(BaseQuickAdapter adapter, View view, int position) {
        DataModel model = mainAdapter.getItem(position);
        pendingContent = model.content;
        requestAction();
    }

    /**
     * A pending sticker is handled first, and the early return keeps pendingAction from running in
     * the same pass. This method does not clear pendingAction; only onMediaPicked resets it.
     */
    private void launchPendingAction() {
        if (pendingContent != null) {
            a.m()
                    .K(requireContext())
                    .L(pendingContent)
                    .O(true)
                    .P(true)
                    .Q();
            // Cleared after the call so the same content is not sent again on the next lazy load.
            pendingContent = null;
            return;
        }

        if (pendingAction == -1) return;

        switch (pendingAction) {
            case 1:
                startActivity(new Intent(context, CameraActivity.class));
                break;
            case 2:
                startActivity(new Intent(context, JigsawModelActivity.class));
                break;
            case 3:
                // Request code 3 is the one onMediaPicked checks for when the picker returns.
                mediaPickerLauncher.launch(new MediaPickerParameter().image().requestCode(3));
                break;
            case 4:
                // Cases 4, 5 and 6 open the search screen at tab index 0, 1 and 2 respectively.
                SearchActivity.start(context, 0);
                break;
            case 5:
                SearchActivity.start(context, 1);
                break;
            case 6:
                SearchActivity.start(context, 2);
                break;
        }
    }
}
