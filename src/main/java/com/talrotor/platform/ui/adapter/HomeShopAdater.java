/*
 * Lists shop products on the home page, mixing built-in entries marked isLocal with entries from
 * the server. convert fills a local row from the item's own fields. For server items it loads the
 * cover image and takes the city and price from the item's tails. A click opens a local item
 * through AndroidUtil.toZxShopApp and any other item as a web page addressed by its product and
 * supplier ids. getHomeShopData builds the fixed list of local entries.
 */
package com.talrotor.platform.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotor.platform.R;
import com.talrotor.platform.http.bean.zxzx.ZxShopBean;
import com.talrotor.platform.http.bean.zxzx.ZxShopBean.ZxShopItemBean;
import com.talrotor.platform.http.bean.zxzx.ZxShopBean.ZxShopTails;
import com.talrotor.platform.ui.web.ShopWebViewActivity;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.ImageUtils;
import com.talrotor.platform.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeShopAdater extends BaseQuickAdapter<ZxShopItemBean, BaseViewHolder> {

	/**
	 * Query parameters appended after the product and supplier ids in every product-detail address
	 * built by the click handler.
	 */
	private final static String URL_SUFFIX = "&type=1&isApp=1";

	public HomeShopAdater() {
		super(R.layout.item_home_shop);
		setOnItemClickListener((adapter, view, position) -> {
			ZxShopItemBean item = getItem(position);
			// A null item is ignored, so the click does nothing.
			if (item == null) return;
			if (item.isLocal) {
				AndroidUtil.toZxShopApp(mContext, item.id);
			} else {
				String url = "https://m.shop.example/goodsdetail?goodsId=" + item.id + "&businessId=" + item.supplier_id + URL_SUFFIX;
				ShopWebViewActivity.jump(mContext, url);
			}
		});
	}

	@Override
	protected void convert(@NonNull BaseViewHolder helper, ZxShopItemBean item) {
		if (item.isLocal) {
			helper.setImageResource(R.id.item_home_shop_pic, item.res);
			helper.setText(R.id.item_home_shop_titleTxt, item.title);
			helper.setText(R.id.item_home_shop_addressTxt, item.address);
			// setGone shows the jj view only when type is 0; setPrice applies the same
			// show-or-hide rule to server items.
			helper.setGone(R.id.item_home_shop_jj, item.type == 0);
			helper.setText(R.id.item_home_shop_priceTxt, item.price);
			return;
		}
		ImageUtils.showImage(mContext, helper.getView(R.id.item_home_shop_pic), item.product_cover, R.drawable.zx_logo_defult);
		helper.setText(R.id.item_home_shop_titleTxt, item.product_name);
		ZxShopTails tails = item.tails;
		// Falls back to the no-city label when tails is missing or its city is empty.
		helper.setText(R.id.item_home_shop_addressTxt, getCity(tails));
		setPrice(tails, helper);
	}

	/**
	 * 获取城市
	 * @param tails 尾部
	 * @return 城市
	 */
	private String getCity(ZxShopTails tails) {
		if (tails == null || TextUtils.isEmpty(tails.city)) return "暂无城市";
		return tails.city;
	}

	/**
	 * 设置价格
	 * @param tails 尾部
	 * @param helper helper
	 */
	private void setPrice(ZxShopBean.ZxShopTails tails, BaseViewHolder helper){
		// Three cases. With no tails, or with telephone_bargain other than "0", the jj view is
		// hidden and the price reads as negotiable by phone. With "0", jj is shown along with a
		// formatted price.
		if (tails == null) {
			helper.setGone(R.id.item_home_shop_jj, false);
			helper.setText(R.id.item_home_shop_priceTxt, "电议");
		} else if ("0".equals(tails.telephone_bargain)) {
			helper.setGone(R.id.item_home_shop_jj, true);
			String price = "暂无";
			// Prefers discount_price when it is non-empty, else original_price, parsed as a
			// whole-number long. If parsing fails, for example on a null original_price or text
			// like "12.5", the no-price placeholder is kept.
			try {
				price = TextUtils.isEmpty(tails.discount_price) ?
						StringUtils.priceFormat(Long.parseLong(tails.original_price), true) :
						StringUtils.priceFormat(Long.parseLong(tails.discount_price), true);
			} catch (Exception ignored) {

			}
			helper.setText(R.id.item_home_shop_priceTxt, price);
		} else {
			helper.setGone(R.id.item_home_shop_jj, false);
			helper.setText(R.id.item_home_shop_priceTxt, "电议");
		}
	}

	/**
	 * Returns a new list on each call with four local entries, each giving a drawable, title, city
	 * and price string. The click handler passes their id to AndroidUtil.toZxShopApp.
	 */
	public List<ZxShopItemBean> getHomeShopData() {
		List<ZxShopItemBean> list = new ArrayList<>();
		list.add(new ZxShopItemBean(true, R.drawable.ic_home_shop_p1, "【示例品牌】途安·车载应急包", "上海", "498.00", "https://m.shop.example/goodsdetail?goodsId=14011&businessId=26359&type=1&isApp=1", 0, "14011"));
		list.add(new ZxShopItemBean(true, R.drawable.ic_home_shop_p2, "【示例品牌】家安·清氧随行包", "上海", "498.00", "https://m.shop.example/goodsdetail?goodsId=14012&businessId=26359&type=1&isApp=1", 0, "14012"));
		list.add(new ZxShopItemBean(true, R.drawable.ic_home_shop_p3, "【示例集团】手提式干粉灭火器MFCZ/ABC", "上海", "92.00", "https://m.shop.example/goodsdetail?goodsId=13452&businessId=26359&type=1&isApp=1", 0, "13452"));
		list.add(new ZxShopItemBean(true, R.drawable.ic_home_shop_p4, "【示例集团】手提式水基型(水雾)灭火器", "上海", "84.00", "https://m.shop.example/goodsdetail?goodsId=13449&businessId=26359&type=1&isApp=1", 0, "13449"));
		return list;
	}
}
