// Temporary, on issue 5's branch only: TableFragment starts OrderMealActivity, which compiles only once issue 7
// lands. Delete this file when merging issue 7 (the real class then takes its place).
package com.lorrarex.order.ui.activity;

public class OrderMealActivity extends BaseActivity {
}
