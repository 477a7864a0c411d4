/*
 * Holds the two server bases and the relative endpoint paths that ApiClient appends to them. The
 * fields are public, static and non-final, so any code can repoint a base or a path at runtime.
 */
package com.lorrarex.order.http;

/**
 * 接口地址
 *
 */
public class ApiUrl {

	/**
	 * Paths below are joined to this base by plain string concatenation, so it must end in a
	 * slash.
	 */
	public static String baseUrl="http://api.ordering.example:8083/";
	public static String weixinUrl="http://api.ordering.example/order-weixin/api/";//微信接口

	/**
	 * A trailing ? lets the GET helpers append their query directly. A path without it, such as
	 * postOrder, forms a proper request only when RequestParams adds the query, as the POST
	 * helpers do.
	 */
	public static String getAllTable="table/getAllTable?";//获取所有桌台
	public static String openTable="table/openTable?";//开桌
	public static String cleanTable="table/cleanTable?";//清台
	public static String changeTable="table/changeTable?";//换桌
	public static String printPreOrder="order/printPreOrder?";//打印预订单
	public static String getOrderById="order/getOrderByID?";//根据id获取订单
	public static String turnTable="table/turn?";//转台
	public static String payOrder="order/payOrder?";//结账
	public static String qrcodeTable="table/qrcodeTable?";//扫码点餐
	public static String postOrder="order/postOrder";//提交订单
	public static String login="menu/login?";//登录
	public static String getRealtimeTable="boss/getRealtimeTable?";//营业信息
	public static String getShopDish="menu/getShopDish?";//获取店铺菜品
	public static String getFlowWater="boss/getFlowWater?";//获取流水
	public static String getOrderList="order/getOrderList?";//获取历史订单列表
	public static String openAndCreateOrder="order/openAndCreateOrder";//一键开桌并开单
	public static String retreatOrder="order/retreatOrder";//退单
	public static String addDishes="order/addDishes";//加菜
	/**
	 * Points to the same path as getFlowWater.
	 */
	public static String getFlowWaterAgain="boss/getFlowWater?";//获取流水
	public static String getCustomerBillList="customer/getCustomerBillList?";//会员流水
	public static String batchIncome="boss/batchIncome?";//营业概况
	public static String getTopSales="boss/getTopSales?";//菜品销售排行榜
	public static String getTopPrice="boss/getTopPrice?";//菜品单价排行
	public static String getShopDiscount="shop/getShopDiscount?";//获取折扣表
	public static String getShopType="menu/getShopType?";//菜品分类
	public static String updateDinnerPeople="order/updateDinnerPeople?";//修改就餐人数
	public static String pushMessage="boss/pushMessage?";//推送消息
	public static String sendValidateCode="menu/sendValidateCode?";//发送验证码
	public static String changePassword="menu/changePassword?";//修改密码
	public static String cancelOrder="order/cancelOrder?";//取消订单
	public static String getAllPayMethod="paymethod/getAllPayMethod?";//获取支付方式
	public static String pullIsOnOff="employee/pullIsOnOff?";//上下班打卡
	public static String getTable="table/getTable?";//获取桌台
	public static String setTable="table/setTable?";//设置桌台
	public static String isNeedTableFee="order/isNeedTableFee?";//是否需要桌台费
	public static String getMessage="pushMessage/getMessage?";//获取信息


}
