/*
 * Screen for recording one spending entry against a food item handed over in the intent. It shows
 * the item, then takes either a direct amount or a unit price and weight whose product is shown
 * live as the total. The toolbar's right button switches between these two modes through
 * isSimpleInputMode. That flag decides both the empty-field checks and the fields buildAccountBean
 * copies into the AccountMenuBean that saveAccount inserts through AccountService. One button
 * saves and closes; the other validates, saves and clears the inputs for another entry.
 */
package com.evvetec.bratenix.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;

import app.screen.status.bar.MacroDefine;
import app.bratenix.binding.AddMoneyInputBinding;
import app.manager.AccountService;
import app.manager.ServiceFactory;
import app.keep.account.util.KeyUtil;
import app.ledger.main.utils.MoneyFormatter;

import cm.logic.utils.ToastUtils;
import cm.logic.utils.ViewExtKt;

import com.evvetec.bratenix.bean.AccountMenuBean;
import com.evvetec.bratenix.bean.FoodDetails;
import com.model.base.base.BaseActivity;

import java.io.Serializable;

import kotlin.text.StringsKt;

public final class AddMoneyInputActivity extends BaseActivity<AddMoneyInputBinding> {
    public static final Companion Companion = new Companion();
    /**
     * Item passed in by launch; set only by init and read by buildAccountBean, which falls back to
     * 0 or an empty string for each field when it or a field is null.
     */
    public FoodDetails _lastSelect;
    public final AccountService accountRepository = ServiceFactory.sInstance.createInstance(AccountService.class);
    /**
     * True while the direct amount field is shown; starts in that mode and flips on each toolbar
     * right-button click.
     */
    public boolean isSimpleInputMode = true;

    public static final class Companion {
        public Companion() {
        }

        public final void launch(Activity activity, FoodDetails bean) {
            Intent intent = new Intent(activity, AddMoneyInputActivity.class);
            // Stored under the key "bean" that getFoodDetailsExtra reads back.
            intent.putExtra("bean", bean);
            activity.startActivity(intent);
        }

        public final FoodDetails getFoodDetailsExtra(Intent intent) {
            Serializable serializableExtra;
            // A null intent, a missing extra or an extra of another type all give null instead of
            // a ClassCastException.
            if (intent == null || (serializableExtra = intent.getSerializableExtra("bean")) == null || !(serializableExtra instanceof FoodDetails)) {
                return null;
            }
            return (FoodDetails) serializableExtra;
        }
    }

    public static void start(Activity activity, FoodDetails bean) {
        Companion.launch(activity, bean);
    }

    @Override
    public void initInterceptor() {
    }

    @Override
    public AddMoneyInputBinding createViewBinding(LayoutInflater inflater) {
        return AddMoneyInputBinding.inflate(inflater);
    }

    @Override
    public void init() {
        FoodDetails details = Companion.getFoodDetailsExtra(getIntent());
        // Without an item nothing is bound and no listener is attached, so the buttons and mode
        // switch do nothing.
        if (details == null) {
            return;
        }
        this._lastSelect = details;
        MacroDefine.setFullStatusAndActionBar(this);
        AddMoneyInputBinding binding = getViewBinding();
        binding.typeMainText.setText(details.getPname());
        binding.typeDetailText.setText(details.getTitle());
        // Display only: buildAccountBean stores the current time in milliseconds at save time, not
        // this text.
        binding.timeText.setText(KeyUtil.getCurrentDate());
        // Saves whatever is entered and closes; the empty-field checks below belong only to the
        // add button.
        binding.saveButton.setOnClickListener(view -> {
            saveAccount();
            finish();
        });
        // Saves the entry after validating the inputs and clears them for the next one
        binding.addTabImage.setOnClickListener(view -> {
            // An empty message means the inputs pass. In calculation mode, price "3" with an empty
            // weight takes the weight-only branch, shows its toast and saves nothing.
            String message;
            if (this.isSimpleInputMode) {
                CharSequence money = binding.moneyText.getText();
                if (money == null || money.length() == 0) {
                    message = "\u91d1\u989d\u4e0d\u80fd\u4e3a\u7a7a";
                } else {
                    message = "";
                }
            } else {
                CharSequence price = binding.priceUnitEdit.getText();
                boolean priceEmpty = price == null || price.length() == 0;
                CharSequence weight = binding.weightUnitEdit.getText();
                boolean weightEmpty = weight == null || weight.length() == 0;
                if (priceEmpty && weightEmpty) {
                    message = "\u5355\u4ef7\u548c\u91cd\u91cf\u4e0d\u80fd\u4e3a\u7a7a";
                } else if (priceEmpty) {
                    message = "\u5355\u4ef7\u4e0d\u80fd\u4e3a\u7a7a";
                } else if (weightEmpty) {
                    message = "\u91cd\u91cf\u4e0d\u80fd\u4e3a\u7a7a";
                } else {
                    message = "";
                }
            }
            if (message.length() == 0) {
                saveAccount();
                // The amount, price and weight fields and the total are cleared in both modes and
                // the date refreshed, while the description in contentText is kept for the next
                // entry.
                binding.moneyText.getText().clear();
                binding.weightUnitEdit.getText().clear();
                binding.priceUnitEdit.getText().clear();
                binding.totalText.setText("");
                binding.timeText.setText(KeyUtil.getCurrentDate());
            } else {
                ToastUtils.show(message);
            }
        });
        // Both fields recompute the total after every edit, so it follows whichever of the two
        // changes.
        binding.priceUnitEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                calculateTotal();
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        });
        binding.weightUnitEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                calculateTotal();
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        });
        // Switches between entering the amount directly and computing it from unit price and weight
        binding.toolbar.setOnRightClickListener(view -> {
            // The flag is flipped last, so this branch reads the mode being left: leaving simple
            // mode hides the amount layout and shows the price, weight and total layouts.
            if (this.isSimpleInputMode) {
                binding.toolbar.setRightText("\u8f93\u5165\u6a21\u5f0f");
                ViewExtKt.gone(binding.typeContentLayout1);
                ViewExtKt.visible(binding.typeContentLayout2);
                ViewExtKt.visible(binding.totalLayout);
            } else {
                binding.toolbar.setRightText("\u8ba1\u7b97\u6a21\u5f0f");
                ViewExtKt.visible(binding.typeContentLayout1);
                ViewExtKt.gone(binding.typeContentLayout2);
                ViewExtKt.gone(binding.totalLayout);
            }
            this.isSimpleInputMode = !this.isSimpleInputMode;
        });
    }

    public final void saveAccount() {
        AccountMenuBean bean = buildAccountBean();
        this.accountRepository.insertAccount(bean);
        ToastUtils.show("\u4fdd\u5b58\u6210\u529f");
    }

    public final void calculateTotal() {
        AddMoneyInputBinding binding = getViewBinding();
        // Blank fields count as 0 after trimming: price "2.5" and weight "4" give 10.0, passed to
        // MoneyFormatter, while price "2.5" with an empty weight gives 0.
        String weight = StringsKt.trim(binding.weightUnitEdit.getText().toString()).toString();
        String price = StringsKt.trim(binding.priceUnitEdit.getText().toString()).toString();
        if (weight.length() == 0) {
            weight = "0";
        }
        if (price.length() == 0) {
            price = "0";
        }
        double total;
        try {
            total = Double.parseDouble(price) * Double.parseDouble(weight);
        } catch (NumberFormatException e) {
            // Text that is no number, such as one with a decimal comma, counts as 0, as an empty
            // field does.
            total = 0;
        }
        binding.totalText.setText(MoneyFormatter.format(total));
    }

    public final AccountMenuBean buildAccountBean() {
        AddMoneyInputBinding binding = getViewBinding();
        AccountMenuBean bean = new AccountMenuBean();
        FoodDetails selected = this._lastSelect;
        // Title takes the item's pname and typeDetail its title, matching the two labels init
        // shows.
        bean.setPid(selected == null ? 0 : selected.getPid());
        bean.setTitle(selected == null || selected.getPname() == null ? "" : selected.getPname());
        bean.setRes(selected == null || selected.getRes() == null ? "" : selected.getRes());
        bean.setTypeDetail(selected == null || selected.getTitle() == null ? "" : selected.getTitle());
        if (this.isSimpleInputMode) {
            bean.setMoney(StringsKt.trim(binding.moneyText.getText().toString()).toString());
        } else {
            bean.setUnitPrice(StringsKt.trim(binding.priceUnitEdit.getText().toString()).toString());
            bean.setBuyNumber(StringsKt.trim(binding.weightUnitEdit.getText().toString()).toString());
            // In calculation mode the stored money is the formatted total text, not a fresh
            // product, so it holds whatever calculateTotal last displayed; in simple mode unit
            // price and quantity are left unset.
            bean.setMoney(StringsKt.trim(binding.totalText.getText().toString()).toString());
        }
        // Time is saved as epoch milliseconds in text form.
        bean.setTime(String.valueOf(System.currentTimeMillis()));
        bean.setDescContent(StringsKt.trim(binding.contentText.getText().toString()).toString());
        return bean;
    }
}
