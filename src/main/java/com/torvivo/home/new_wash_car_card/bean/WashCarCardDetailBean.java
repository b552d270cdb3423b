/*
 * Holds the detail of one card together with a coupon count. The card's fields sit in an inner
 * Data object, and its gifts are a list of inner CardGifts objects. The nesting runs
 * WashCarCardDetailBean, then cardInfo (Data), then cardGifts, then each CardGifts. Every class is
 * a plain getter/setter holder with no validation, so each object field or list is null and each
 * int is 0 until it is set.
 */
package com.torvivo.home.new_wash_car_card.bean;

import java.util.List;

public class WashCarCardDetailBean
{
    /**
     * Null until setCardInfo is called, so callers reading card fields through getCardInfo() must
     * check for null first.
     */
    private Data cardInfo;
    
    /**
     * Defaults to 0 when never set, which callers cannot tell apart from a real count of zero.
     */
    private int couponNum;
    
    public Data getCardInfo()
    {
        return cardInfo;
    }
    
    public int getCouponNum()
    {
        return couponNum;
    }
    
    public void setCardInfo(Data cardInfo)
    {
        this.cardInfo = cardInfo;
    }
    
    public void setCouponNum(int couponNum)
    {
        this.couponNum = couponNum;
    }
    
    /**
     * Non-static inner class, so creating one with new needs an enclosing WashCarCardDetailBean.
     * All five of its fields are Strings, including the amount, count and price, so a caller has
     * to parse them before doing any arithmetic.
     */
    public class CardGifts
    {
        private String giftAmount;
    
        private String giftImg;
    
        private String giftName;
    
        private String giftNum;
    
        private String giftPrice;
    
        public String getGiftAmount()
        {
            return giftAmount;
        }
    
        public String getGiftImg()
        {
            return giftImg;
        }
    
        public String getGiftName()
        {
            return giftName;
        }
    
        public String getGiftNum()
        {
            return giftNum;
        }
    
        public String getGiftPrice()
        {
            return giftPrice;
        }
    
        public void setGiftAmount(String giftAmount)
        {
            this.giftAmount = giftAmount;
        }
    
        public void setGiftImg(String giftImg)
        {
            this.giftImg = giftImg;
        }
    
        public void setGiftName(String giftName)
        {
            this.giftName = giftName;
        }
    
        public void setGiftNum(String giftNum)
        {
            this.giftNum = giftNum;
        }
    
        public void setGiftPrice(String giftPrice)
        {
            this.giftPrice = giftPrice;
        }
    
    }
    
    /**
     * Card detail record; like CardGifts, it is a non-static inner class and needs an outer
     * instance to be created with new.
     */
    public class Data
    {
        /**
         * 赠品列表
         */
        private List<CardGifts> cardGifts;
        
        /**
         * 名称
         */
        private String cardName;
        
        /**
         * 售价
         */
        private String cardPrice;
        
        /**
         * 城市名
         */
        private String cityName;
        
        /**
         * 会员卡ID
         */
        private String id;
        
        /**
         * 销量
         */
        private int saleNum;
        
        /**
         *  车型类别
         */
        private int suvType;
        
        /**
         * 使用次数
         */
        private int usageCount;
    
        public List<CardGifts> getCardGifts()
        {
            return cardGifts;
        }
    
        public String getCardName()
        {
            return cardName;
        }
    
        public String getCardPrice()
        {
            return cardPrice;
        }
    
        public String getCityName()
        {
            return cityName;
        }
    
        public String getId()
        {
            return id;
        }
    
        public int getSaleNum()
        {
            return saleNum;
        }
    
        public int getSuvType()
        {
            return suvType;
        }
    
        public int getUsageCount()
        {
            return usageCount;
        }
    
        public void setCardGifts(List<CardGifts> cardGifts)
        {
            this.cardGifts = cardGifts;
        }
    
        public void setCardName(String cardName)
        {
            this.cardName = cardName;
        }
    
        public void setCardPrice(String cardPrice)
        {
            this.cardPrice = cardPrice;
        }
    
        public void setCityName(String cityName)
        {
            this.cityName = cityName;
        }
    
        public void setId(String id)
        {
            this.id = id;
        }
    
        public void setSaleNum(int saleNum)
        {
            this.saleNum = saleNum;
        }
    
        public void setSuvType(int suvType)
        {
            this.suvType = suvType;
        }
    
        public void setUsageCount(int usageCount)
        {
            this.usageCount = usageCount;
        }
    }
}
