// Temporary, on issue 5's branch only: TableFragment starts MenuActivity, which compiles only once issue 6
// lands. Delete this file when merging issue 6 (the real class then takes its place).
package com.lorrarex.order.ui.activity;

public class MenuActivity extends BaseActivity {
}
