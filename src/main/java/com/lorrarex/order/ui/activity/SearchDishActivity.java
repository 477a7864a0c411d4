/*
 * Dish search screen. It receives the menu as a JSON array of dish types in the key_search extra
 * and, on each edit of the search box, lists every dish whose name contains the typed text in
 * upper case. Matches are collected in list, which the adapter shows, and item taps go to
 * SearchDishItemClickListener. One button closes the screen and the other empties the box, which
 * runs onTextChanged again.
 */
package com.lorrarex.order.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lorrarex.order.R;
import com.lorrarex.order.bean.DishItemBean;
import com.lorrarex.order.bean.DishtypeInfo;
import com.lorrarex.order.ui.adapter.SearchDishActivityAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchDishActivity extends BaseActivity implements TextWatcher {
    @BindView(R.id.ed_search)
    EditText ed_search;
    @BindView(R.id.lv_dish)
    ListView lv_dish;
    /**
     * Shared with the adapter and refilled in place, so the adapter always shows this same list
     * object.
     */
    List<DishItemBean> list = new ArrayList<>();
    private SearchDishActivityAdapter adapter;

    public final static String KEY_SEARCH = "key_search";
    /**
     * Stays empty when the extra is rejected by checkString, in which case every search finds
     * nothing.
     */
    private List<DishtypeInfo> dishTypes = new ArrayList<>();
    private String searchStr;
    String dishID;

    @BindView(R.id.delete_b)
    TextView delete_b;

    @BindView(R.id.delete_a)
    TextView delete_a;


    /**
     * Scans every dish of every type; e.g. typing "ab" matches names containing "AB". Setting the
     * adapter again makes the list redraw with the refilled contents.
     */
    private void getData() {
        list.clear();
        for (DishtypeInfo info : dishTypes) {
            for (DishItemBean itemBean : info.getDishList()) {
                // searchStr is set by onTextChanged just before this call.
                if (itemBean.getDishName().contains(searchStr.toUpperCase())) {

                    list.add(itemBean);

                }
            }
        }
        lv_dish.setAdapter(adapter);
        lv_dish.setOnItemClickListener(new SearchDishItemClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_searchdish);
        ButterKnife.bind(this);
        // The JSON is parsed only when checkString accepts the extra.
        if (checkString(getIntent().getStringExtra(KEY_SEARCH))) {
            dishTypes = JSON.parseArray(getIntent().getStringExtra(KEY_SEARCH), DishtypeInfo.class);
        }
        adapter = new SearchDishActivityAdapter(this, list);
        ed_search.addTextChangedListener(this);
        delete_b.setOnClickListener(this);
        delete_a.setOnClickListener(this);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Accepted text starts a search; otherwise the results are cleared and the adapter is told
        // to redraw.
        if (checkString(s.toString())) {
            searchStr = s.toString();
            getData();

        } else {
            list.clear();
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.delete_b:
                finish();
                break;
            case R.id.delete_a:
                ed_search.setText("");
                break;
        }

    }
}
