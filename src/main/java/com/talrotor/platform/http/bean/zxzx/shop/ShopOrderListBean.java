package com.talrotor.platform.http.bean.zxzx.shop;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 订单列表
 */
public class ShopOrderListBean {

    public int code;
    public DATA data;
    public String message;
    public boolean success;

    public static class DATA{

        /**
         * Paging values arrive as strings, so parse them before comparing or computing pages.
         */
        public String page;
        public String records;
        public String total;
        public ArrayList<ShopOrderInfoBean> rows;
    }

    /**
     * Types are mixed. orderType, contractStatus and logistics_status are ints, while order_state,
     * pay_state, order_from and credit are strings, so compare those with string codes such as
     * "2".
     */
    public static class ShopOrderInfoBean implements Serializable{
        /**
         * amount                                                                          订单金额
         * body                                                                            订单名字
         * subject                                                                         订单名字
         * channel                                                                         支付渠道 alipay wxpay
         * credit                                                                          使用积分
         * currency                                                                        金额单位
         * invoice_state                                                                   发票预推-1 初始0
         * order_from                                                                      2商城 0全屋定制 1 客制化
         * order_state                                                                     订单状态 1 待支付 2 待发货 3 已发货 4 已完成  5已取消 6 申请退款 7 同意退款 8 拒绝退款 9 退款成功
         * pay_state                                                                       支付状态
         */

        public int orderType;        //  稿件0待定制个人项目(全屋定制)   1待定制团队项目（稿件）	 2舆论发布  3自选套餐	4定制服务
        //                              5发票（客制化订单）                              6我的渲染任务(一键效果图) 7渲染币充值               8积分兑换
        //                              9项目套餐       10项目模型       11项目直通车包   12新人专享  13竞价套餐   14红包   15线下订单


        public String creat_time;
        /**
         * creat_time and create_time are separate fields, and a value sent under one spelling
         * never appears in the other.
         */
        public String create_time;  //创建时间
        public String id; //订单编号
        public String pk_user;
        public String pk_project;
        public String project_name; //套餐名
        public String body; //套餐名
        public String subject; //套餐名
        public String project_pic;
        public String project_description; //订单描述
        public String order_state; //订单状态
        public String invoice_state; //发票状态
        public String pay_state; //支付状态
        public String channel; //支付渠道
        //        数据库存币值（与实际 RMB 比例 1:1000）
        public long amount; //使用渲染币数量
        public String user_phone;
        public String project_id;
        public String project_type;
        public String project_add;
        public String project_area;
        public String project_style;
        public String project_acreage;
        public String time_limit;

        public String currency;  //金额单位
        /**
         * credit is a string here but a long in SubmitOrderBean.
         */
        public String credit;   //积分抵扣
        public String pay_time;  //支付时间

        /**
         * Starts empty, not null.
         */
        public String status = "";

        public ArrayList<OrderDetailListBean> orderDetailList;
        public TAILS tails;

        public int contractId;   //合同id
        public int contractStatus;   //合同状态(对应的item_type)
        public int logistics_status;   //物流状态为4即为已完成
        public String order_from;   //订单来源 2商城 0全屋定制 1 客制化
    }
    /**
     * Per-item summary. unit_price is a long, like amount.
     */
    public static class TAILS{

        public int number;
        public long unit_price;

        public     String product_name;
        public     String product_cover;
        public    String spec_detail;


        public String time_limit;      //产品上架时间

    }

    /**
     * One purchased line. count, freight and unit_price are longs, while number is an int.
     */
    public static class OrderDetailListBean implements Serializable{
        /**
         * province_city_area : 省市区
         * detail_address : 详细地址
         * receiver : 收件人
         */

        public long count;
        public String created_time;       //下单时间
        public long freight;
        public String goods_id;
        public String id;
        public String modified_time;
        public int number;    //购买数量
        public String order_id;
        public String product_cover;
        public String product_name;
        public String spec_detail;
        public long unit_price;
        public String province_city_area;
        public String detail_address;
        public String receiver;
    }

}
