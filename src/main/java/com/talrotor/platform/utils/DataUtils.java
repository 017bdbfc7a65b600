/*
 * Turns shop-order beans into a numeric orderType derived from the subject, order state, pay
 * state, logistics status and status text. orderDataFormat applies orderBeanFormat to each element
 * in place. The remaining methods build fixed option lists of AddDrawBean label/id pairs and
 * return path strings built on BuildConfig.SERVER_ROOT.
 */
package com.talrotor.platform.utils;

import com.talrotor.platform.BuildConfig;
import com.talrotor.platform.http.bean.zxzx.AddDrawBean;
import com.talrotor.platform.http.bean.zxzx.shop.ShopOrderListBean;

import java.util.ArrayList;

public final class DataUtils {

    /**
     * 商品订单数据格式化
     */
    public static ArrayList<ShopOrderListBean.ShopOrderInfoBean> orderDataFormat(ArrayList<ShopOrderListBean.ShopOrderInfoBean> shopOrderInfoBeans){
        // Each bean is changed in place, and the same list object is returned. A null list throws
        // NullPointerException in the for-each.
        for(ShopOrderListBean.ShopOrderInfoBean bean: shopOrderInfoBeans){
            orderBeanFormat(bean);
        }
        return shopOrderInfoBeans;
    }


    /**
     * 商品订单类型
     * 失效 -1
     * 未付款 0
     * 物流状态 1 / 2 / 3
     * 待评估 -2
     * 其他 -3
     * 已审批 -4
     * 已线下联系 -5
     * 未付款（咨询费等） -6
     */
    public static void orderBeanFormat(ShopOrderListBean.ShopOrderInfoBean bean){
        // A non-empty subject other than "咨询费" is handled as a mall goods order. A null or empty
        // subject, or exactly "咨询费", falls to the status switch below.
        if(bean.subject != null && bean.subject.length() > 0 && !"咨询费".equals(bean.subject)){//中消商城商品
            // Order state is checked first, so an expired order is -1 whatever its pay state.
            // Otherwise an unpaid order is 0.
            if("失效".equals(bean.order_state)){
                bean.orderType = -1;
            }else{
                if("未付款".equals(bean.pay_state)){
                    bean.orderType = 0;
                }else{
                    // Only "中消商城消费" orders take orderType from logistics_status. A
                    // logistics_status outside 1–3 leaves orderType at its previous value. Every
                    // other paid mall subject becomes 3.
                    if("中消商城消费".equals(bean.subject)) {
                        switch (bean.logistics_status) {
                            case 1:
                                bean.orderType = 1;
                                break;
                            case 2:
                                bean.orderType = 2;
                                break;
                            case 3:
                                bean.orderType = 3;
                                break;
                        }
                    }else{
                        bean.orderType = 3;
                    }
                }
            }
        }else{
            // A switch on a String throws NullPointerException if status is null. Unmatched
            // statuses fall to default, where "未付款" gives -6 and anything else gives -3.
            switch (bean.status) {
                case "待评估":
                    bean.orderType  = -2;break;
                case "已审批":
                    bean.orderType  = -4;break;
                case "已线下联系":
                    bean.orderType  = -5;break;
                default:
                    if("未付款".equals(bean.pay_state)){
                        bean.orderType  = -6;
                    }else{
                        bean.orderType  = -3;
                    }
                    break;
            }
        }
    }

    public static ArrayList<AddDrawBean> getSiteList(int type){
        ArrayList<AddDrawBean> list = new ArrayList<>();
        // Only type 0 selects the first set of site labels; every other value selects the second.
        // Both sets use ids 1 to 4.
        if(type == 0){
            list.add(new AddDrawBean("休闲娱乐场所", 1));
            list.add(new AddDrawBean("商业中心", 2));
            list.add(new AddDrawBean("沿街商铺", 3));
            list.add(new AddDrawBean("写字楼、办公楼", 4));
        }else{
            list.add(new AddDrawBean("工业和商业建筑", 1));
            list.add(new AddDrawBean("住宅区和公共建筑", 2));
            list.add(new AddDrawBean("交通设施", 3));
            list.add(new AddDrawBean("特殊行业", 4));
        }
        return list;
    }

    public static ArrayList<AddDrawBean> getCategoryList(){
        ArrayList<AddDrawBean> list = new ArrayList<>();
        // Category ids run 1 to 4 in list order.
        list.add(new AddDrawBean("改造", 1));
        list.add(new AddDrawBean("扩建", 2));
        list.add(new AddDrawBean("新建", 3));
        list.add(new AddDrawBean("其他", 4));
        return list;
    }
    /**
     * 文件共享根路径
     */
    public static String getContractPath(){
        // Returns the same string as getShopImagePath: SERVER_ROOT with "kindeditor/renderFile/"
        // appended.
        return BuildConfig.SERVER_ROOT + "kindeditor/renderFile/";
    }
    /**
     * 商城图片根路径
     */
    public static String getShopImagePath(){
        return BuildConfig.SERVER_ROOT + "kindeditor/renderFile/";
    }
}
