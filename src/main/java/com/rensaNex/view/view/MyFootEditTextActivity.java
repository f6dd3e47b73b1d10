/*
 * Single-field text editor for a title, a foreword or a text card. It is launched with a header,
 * the current text and a type, shows the text with the cursor at the end, and opens the soft
 * keyboard after a short delay. On confirm it posts the trimmed text with its type as a
 * MyFootEditTextResult over RxBus, which MyFootEditActivity routes by that type, and then
 * finishes.
 */
package com.rensaNex.view.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.rensaNex.MyFootEditTextActivityBinding;
import com.rensaNex.R;
import com.rensaNex.view.contract.IActivityMyFootEditTextContract;
import com.rensaNex.view.entity.MyFootEditTextResult;
import com.rensaNex.view.presenter.MyFootEditTextPresenter;
import com.rensanex.framework.activity.BaseActivity;
import com.rensanex.framework.bus.RxBus;
import com.rensanex.framework.support.toast.Tip;
import com.rensanex.framework.utils.CommonUtils;

import org.apache.commons.lang.StringUtils;

/**
 * 编辑足迹或者足记文字内容
 */
public class MyFootEditTextActivity extends BaseActivity implements IActivityMyFootEditTextContract.View {

    private static final String KEY_TITLE = "key_title";//标题
    private static final String KEY_TYPE = "key_type";//类型
    private static final String KEY_EDIT_CONTENT = "key_edit_content";
    private MyFootEditTextActivityBinding binding;
    private MyFootEditTextPresenter presenter;
    /**
     * Becomes 0 when the extra is absent; only type 1 shows the counter and gets the 20-character
     * limit.
     */
    private int type;//1标题，2前言，3文字卡片

    /**
     * Packs the header, the starting text and the type into extras that initView reads back.
     */
    public static Intent getIntent(Context context, String title, String content, int type) {
        Intent intent = new Intent(context, MyFootEditTextActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_EDIT_CONTENT, content);
        intent.putExtra(KEY_TYPE, type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_foot_edit_text);
    }

    @Override
    protected void initView() {
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter always shows the current length, spaces included.
                binding.tvCount.setText(s.length() + "");
            }
        });
        Intent intent = getIntent();
        String title = intent.getStringExtra(KEY_TITLE);
        String content = intent.getStringExtra(KEY_EDIT_CONTENT);
        type = intent.getIntExtra(KEY_TYPE, 0);
        // The counter row is hidden for every type except 1.
        if (type != 1) {
            binding.llCount.setVisibility(View.GONE);
        }
        binding.title.setText(title);
        binding.etContent.setText(content);
        // Puts the cursor after the last character; content must be non-null because its length is
        // read.
        binding.etContent.setSelection(content.length());
        // The keyboard opens 200 ms later through the view's message queue, not during initView.
        binding.etContent.postDelayed(() -> CommonUtils.openSoftKeyboard(binding.etContent), 200);
    }

    @Override
    protected void initData() {
        presenter = new MyFootEditTextPresenter(this, this);
    }

    @Override
    protected void initAction() {
        binding.ivToolbarBack.setOnClickListener(v -> finish());
        binding.btnNext.setOnClickListener(v -> {
            // Whitespace-only text is rejected, since it is blank after trimming.
            if (StringUtils.isBlank(binding.etContent.getText().toString().trim())) {
                Tip.toast(this, "内容不能为空");
                return;
            }
            if (type == 1) {
                // The limit is checked on the untrimmed text: 19 letters plus 2 trailing spaces is
                // 21 and is refused, even though only 19 would be posted.
                if (binding.etContent.getText().length() > 20) {
                    Tip.toast(this, "标题不能超过20个字");
                    return;
                }
            }
            //通过rxbus 将内容进行回传
            RxBus.getInstance().post(new MyFootEditTextResult(binding.etContent.getText().toString().trim(), type));
            // Closes right after posting; MyFootEditActivity receives the result through its
            // MyFootEditTextResult subscription.
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the presenter before the activity is torn down.
        presenter.release();
        super.onDestroy();
    }
}
