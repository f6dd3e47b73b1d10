/*
 * Shows one system message: the message entity comes from the "entity" intent extra and is handed
 * to the layout through data binding. No data is loaded here and no actions are wired.
 */
package com.rensaNex.view.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;

import com.rensaNex.Activity_Msg_DetailBinding;
import com.rensaNex.R;
import com.rensaNex.network.entity.UserNewMsgResult;
import com.rensanex.framework.activity.BaseActivity;

public class Activity_Msg_Detail extends BaseActivity {

    private Activity_Msg_DetailBinding binding;
    UserNewMsgResult.DataBean entity;

    /**
     * The "entity" key must match the one read in initView, and the entity must be stored as
     * Serializable to be read back.
     */
    public static Intent getIntent(Context context, UserNewMsgResult.DataBean entity) {
        Intent intent = new Intent(context, Activity_Msg_Detail.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("entity", entity);
        return intent;
    }

    @Override
    protected void initDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_msg_detail);
    }

    @Override
    protected void initView() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.title.setText(getString(R.string.system_message));
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        // The extra is read in initView after the layout has been inflated in initDataBinding,
        // because binding is used here.
        entity = (UserNewMsgResult.DataBean) getIntent().getSerializableExtra("entity");
        // The layout's bound fields are filled from the entity; if the extra is missing, a null
        // entity is bound.
        binding.setEntity(entity);
    }

    @Override
    protected void initAction() {

    }

    @Override
    protected void initData() {

    }
}
