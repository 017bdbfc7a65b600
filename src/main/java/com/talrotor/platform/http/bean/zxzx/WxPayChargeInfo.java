/*
 * Response envelope for a payment charge. Its data describes the charge with an order number, int
 * amounts, channel, client ip, expiry, and paid, refunded, reversed and livemode flags. It nests
 * extra, refunds, metadata and credential blocks, and credential.wx holds string fields appId,
 * partnerId, prepayId, packageValue, nonceStr, timeStamp and sign.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;
import java.util.List;

public class WxPayChargeInfo implements Serializable {

    public boolean success;
    public int code;
    public DataEntity data;
    public String message;

    public static class DataEntity {

        public String orderNo;
        /**
         * amount, amountRefunded and amountSettle are ints, unlike the string amount in the order
         * types.
         */
        public int amount;
        public String subject;
        public String body;
        public String currency;
        public String channel;
        public String clientIp;
        public String app;
        public ExtraEntity extra;
        public RefundsEntity refunds;
        public String timeExpire;
        public int amountRefunded;
        public boolean refunded;
        public MetadataEntity metadata;
        public CredentialEntity credential;
        public String id;
        public int amountSettle;
        public boolean paid;
        public boolean livemode;
        public String object;
        public String created;
        public boolean reversed;

        public static class ExtraEntity {
        }

        public static class RefundsEntity {

            /**
             * uRL is the field name as it stands, and the refunds data list is untyped, so its
             * entries come out as Object.
             */
            public String uRL;
            public boolean hasMore;
            public String object;
            public List<?> data;
        }

        public static class MetadataEntity {
        }

        public static class CredentialEntity {

            public String object;
            public WxEntity wx;

            public static class WxEntity {

                public String timeStamp;
                public String nonceStr;
                public String sign;
                public String appId;
                public String prepayId;
                public String packageValue;
                public String partnerId;
            }
        }
    }
}
