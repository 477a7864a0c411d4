// Temporary, on issue 5's branch only: TableFragment starts PaymentActivity, which compiles only once issue 8
// lands. Delete this file when merging issue 8 (the real class then takes its place).
package com.lorrarex.order.ui.activity;

public class PaymentActivity extends BaseActivity {
}
