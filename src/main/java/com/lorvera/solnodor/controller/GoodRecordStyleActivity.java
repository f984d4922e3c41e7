/*
 * Shows a fixed explanatory text under a top bar whose back arrow closes the screen. Two counts in
 * that text come from RecordManager: smallMediaGroupCount as the matching days, and the date-group
 * count minus it as the days that don't match.
 */
package com.lorvera.solnodor.controller;

import app.data.RecordManager;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.lorvera.solnodor.R;

import com.jaeger.library.StatusBarUtil;
import androidx.core.content.ContextCompat;

public class GoodRecordStyleActivity extends AppCompatActivity {

    @BindView(2131362355) QMUITopBar mTopBar;
    @BindView(2131362329) TextView textView;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_good_record_style);
        ButterKnife.bind(this);
        setupBackTopBar();
        StatusBarUtil.setColor(
                this, ContextCompat.getColor(this, R.color.EditorViewHeaderStart), 0);
        // Example: 30 date groups and a smallMediaGroupCount of 12 show 12 days matching and 18
        // not matching.
        long matchedCount = RecordManager.getInstance().smallMediaGroupCount;
        int totatal = RecordManager.getInstance().getGroupedByDate().size();
        textView.setText(
                matchedCount + " 天符合条件, " +
                        (totatal - matchedCount) + " 天不符合\n\n" +
                        "每20天增加 1 个备份上限\n" +
                        "(需要有妈妈总结和9张以内的照片)\n\n" +
                        "宝宝成长记是一个工具,\n更是一部作品\n\n" +
                        "现在所有宝宝都不缺照片,\n导入太多反而会是一个负担\n\n" +
                        "鼓励用户精选记录,\n良好的方式既能实现无限备份\n又能产生最有价值的宝宝成长记\n\n" +
                        "超过100条妈妈总结\n免费备份配额翻倍!"
        );
    }

    private void setupBackTopBar() {
        final ImageButton imageButton = mTopBar.addLeftBackImageButton();
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTopBar.setTitle("良好的记录方式");
    }
}
