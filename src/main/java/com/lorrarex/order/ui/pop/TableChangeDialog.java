/*
 * Lets the user pick a table with two wheels, one for areas and one for the tables in the chosen
 * area. The constructor keeps only tables with status 1, and only areas left with at least one
 * such table. onCreate builds the views, fills the name lists and attaches adapters, and turning
 * the area wheel refills the table names. The getters use both wheels' current positions as
 * indices into the filtered areas, so wheel order and list order must stay aligned.
 */
package com.lorrarex.order.ui.pop;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.lorrarex.order.R;
import com.lorrarex.order.bean.TableArea;
import com.lorrarex.order.ui.custom.wheel.ArrayWheelAdapter;
import com.lorrarex.order.ui.custom.wheel.OnWheelChangedListener;
import com.lorrarex.order.ui.custom.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 换桌对话框
 */
public class TableChangeDialog extends Dialog implements OnWheelChangedListener {
    @BindView(R.id.area)
    WheelView area;
    @BindView(R.id.table)
    WheelView table;
    @BindView(R.id.yes)
    ImageButton yes;
    private ArrayWheelAdapter areaAdapter;
    private ArrayWheelAdapter tableAdapter;
    private Context context;
    private List<String> areaNames = new ArrayList<>();
    private List<String> tableNames = new ArrayList<>();
    private List<TableArea> tableAreas;
    /**
     * Scratch fields that the constructor loop reuses for the area copy and table list being
     * built.
     */
    private TableArea tempArea;
    private List<TableArea.TableListBean> tempTables;
    private List<TableArea> validAreas = new ArrayList<>();


    public TableChangeDialog(Context context, List<TableArea> tableAreas) {
        super(context, R.style.myDialog);

        this.context = context;
        //初始化该组件的数据
        for (TableArea tableArea : tableAreas) {
            // Copies area ID and name into a new TableArea, so the filtered table list is set on
            // the copy and the caller's area objects keep their lists.
            tempArea = new TableArea();
            tempArea.setAreaID(tableArea.getAreaID());
            tempArea.setAreaName(tableArea.getAreaName());
            tempTables = new ArrayList<>();
            for (TableArea.TableListBean tableListBean : tableArea.getList()) {
                if (tableListBean.getStatus() == 1) {
                    tempTables.add(tableListBean);
                }
            }
            tempArea.setList(tempTables);
            // Areas with no status-1 table are dropped; e.g. an area whose three tables all have
            // other statuses never reaches the wheel.
            if (tempArea.getList() != null && tempArea.getList().size() != 0) {
                validAreas.add(tempArea);
            }
        }
        this.tableAreas = validAreas;
        Log.d("aaa", "tableAreas" + JSON.toJSONString(this.tableAreas));
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Runs after initView, which assigns the area wheel read below; the filtered list needs at
        // least one area for the get call to succeed.
        for (TableArea tableArea : tableAreas) {
            areaNames.add(tableArea.getAreaName());
        }
        int areaIndex = area.getCurrentItem();
        for (TableArea.TableListBean tableListBean : tableAreas.get(areaIndex).getList()) {
            tableNames.add(tableListBean.getTableName());
        }
    }

    /**
     * 初始化view
     */
    private void initView() {
        // The area and table fields are taken from this inflated layout with findViewById.
        View parent = LayoutInflater.from(context).inflate(R.layout.table_change_wheel, null);
        setContentView(parent);
        area = (WheelView) parent.findViewById(R.id.area);
        table = (WheelView) parent.findViewById(R.id.table);
        Window mWindow = getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        // Makes the dialog window as wide as the screen in pixels.
        lp.width = context.getResources().getDisplayMetrics().widthPixels;
        mWindow.setAttributes(lp);
    }

    /**
     * 获取选中的台桌编号
     */
    public int getSelectedTableId() {
        // Two-step lookup: the area wheel position picks the area and the table wheel position
        // picks the table within it; the other getters follow the same path.
        return tableAreas.get(area.getCurrentItem()).getList().get(table.getCurrentItem()).getTableID();
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Only area changes act: tableNames is cleared and refilled for the new area, then
        // tableAdapter, built over that list in onCreate, is set on the table wheel again.
        if (wheel == area) {
            tableNames.clear();
            int areaIndex = area.getCurrentItem();
            for (TableArea.TableListBean tableListBean : tableAreas.get(areaIndex).getList()) {
                tableNames.add(tableListBean.getTableName());
            }
            table.setAdapter(tableAdapter);
        }
    }

    /**
     * 获取选中的台桌名称
     */
    public String getSelectedTableName() {
        return tableAreas.get(area.getCurrentItem()).getList().get(table.getCurrentItem()).getTableName();
    }

    /**
     * 获取选中的台桌状态
     */
    public int getSelectedStatus() {
        return tableAreas.get(area.getCurrentItem()).getList().get(table.getCurrentItem()).getStatus();
    }

    public TableArea.TableListBean getSelectedTable() {
        return tableAreas.get(area.getCurrentItem()).getList().get(table.getCurrentItem());
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        // Adapters are created only after initData has filled the name lists.
        areaAdapter = new ArrayWheelAdapter(areaNames);
        area.setAdapter(areaAdapter);
        tableAdapter = new ArrayWheelAdapter(tableNames);
        table.setAdapter(tableAdapter);

        area.setVisibleItems(3);
        area.setCyclic(false);
        table.setVisibleItems(3);
        table.setCyclic(false);
        // Both wheels report to this dialog, but onChanged acts only on the area wheel.
        area.addChangingListener(this);
        table.addChangingListener(this);
    }

}
