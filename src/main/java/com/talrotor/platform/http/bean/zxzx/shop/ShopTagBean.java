/*
 * Groups selectable tags under one tagName, each tag a ShopTagInfoBean with a tagId and isOnlyOne
 * and canClick flags. ShopTagInfoBean compares equal by tagName alone, and bean.equals(someString)
 * is true when the String matches tagName. canClick defaults to true and isOnlyOne to false unless
 * a constructor sets them.
 */
package com.talrotor.platform.http.bean.zxzx.shop;

import java.io.Serializable;
import java.util.ArrayList;

public class ShopTagBean implements Serializable{

    public String tagName;
    public ArrayList<ShopTagInfoBean> tags;

    public ShopTagBean(String tagName, ArrayList<ShopTagInfoBean> tags) {
        this.tagName = tagName;
        this.tags = tags;
    }


    public static class ShopTagInfoBean implements Serializable {
        public String tagName;

        public String tagId;
        public boolean isOnlyOne = false;
        public boolean canClick = true;

        /**
         * canClick keeps its default true in this form.
         */
        public ShopTagInfoBean(String tagName, String tagId, boolean isOnlyOne) {
            this.tagName = tagName;
            this.tagId = tagId;
            this.isOnlyOne = isOnlyOne;
        }

        public ShopTagInfoBean(String tagName, String tagId, boolean isOnlyOne, boolean canClick) {
            this.tagName = tagName;
            this.tagId = tagId;
            this.isOnlyOne = isOnlyOne;
            this.canClick = canClick;
        }

        /**
         * Leaves tagName and tagId null; equals needs tagName set before comparing against another
         * ShopTagInfoBean.
         */
        public ShopTagInfoBean() {
        }

        @Override
        public boolean equals(Object obj) {
            // A String argument matches on text: a bean with tagName "Red" equals "Red".
            if (obj instanceof  String){
                return obj.toString().equals(tagName);
            }
            // Two beans match on tagName only, so tagId and the flags may differ.
            if (obj instanceof ShopTagInfoBean) {
                ShopTagInfoBean bean = (ShopTagInfoBean) obj;
                return tagName.equals(bean.tagName);
            }
            // Any other type falls back to identity comparison.
            return super.equals(obj);
        }

        @Override
        public String toString() {
            return "ShopTagInfoBean{" +
                    "tagName='" + tagName + '\'' +
                    ", tagId='" + tagId + '\'' +
                    ", isOnlyOne=" + isOnlyOne +
                    ", canClick=" + canClick +
                    '}';
        }
    }
}
