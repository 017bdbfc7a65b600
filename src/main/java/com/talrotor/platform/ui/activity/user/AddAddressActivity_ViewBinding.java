/*
 * Binds the six form views of AddAddressActivity from the layout into its fields with ButterKnife.
 * It also routes the address row and the submit button through debouncing listeners to the
 * activity's onClick. Only those two clickable views are kept, so unbind can remove their
 * listeners. unbind clears target first and throws if it is called again.
 */
package com.talrotor.platform.ui.activity.user;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.widget.ZxActionBar;

public class AddAddressActivity_ViewBinding implements Unbinder {

    private AddAddressActivity target;

    private View addressLayoutView;
    private View addAddressTxtView;

    public AddAddressActivity_ViewBinding(AddAddressActivity target) {
        // Uses the decor view, so lookups cover the whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
        this.target = target;

        target.bar = Utils.findRequiredViewAsType(source, R.id.add_address_bar, "field 'bar'", ZxActionBar.class);
        target.nameEdit = Utils.findRequiredViewAsType(source, R.id.add_address_nameEdit, "field 'nameEdit'", EditText.class);
        target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.add_address_phoneEdit, "field 'phoneEdit'", EditText.class);
        target.addressTxt = Utils.findRequiredViewAsType(source, R.id.add_address_addressTxt, "field 'addressTxt'", AppCompatTextView.class);
        // The detail EditText is stored in the field named detailTxt; the layout id and the field
        // name differ, and the quoted text in a lookup error names the field.
        target.detailTxt = Utils.findRequiredViewAsType(source, R.id.add_address_detailEdit, "field 'detailTxt'", EditText.class);
        target.switchCompat = Utils.findRequiredViewAsType(source, R.id.add_address_switch, "field 'switchCompat'", SwitchCompat.class);
        View view;
        view = addressLayoutView = Utils.findRequiredView(source, R.id.add_address_addressLayout, "method 'onClick'");
        // Debouncing keeps a fast double tap on the address row from opening the picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = addAddressTxtView = Utils.findRequiredView(source, R.id.address_list_addAddressTxt, "method 'onClick'");
        // The same debouncing on submit keeps a double tap from sending the add or update request
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddAddressActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All six fields are set to null, so the activity must not touch these views after unbind.
        target.bar = null;
        target.nameEdit = null;
        target.phoneEdit = null;
        target.addressTxt = null;
        target.detailTxt = null;
        target.switchCompat = null;

        addressLayoutView.setOnClickListener(null);
        addressLayoutView = null;
        addAddressTxtView.setOnClickListener(null);
        addAddressTxtView = null;
    }
}
