package com.example.admin.caipiao33.topupactivity;

/**
 * 其他方式（含在线支付）的扫码支付，与 QQ 扫码共用布局、视图和操作
 */
public class Other3SaoMaActivity extends QqPay3SaoMaActivity {
}
