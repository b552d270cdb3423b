/*
 * Holds a card list returned as one named section with two lists of card entries (standard and
 * delicate, per their comments) plus a further generic list. Each entry is an inner Data object of
 * plain fields. The class only has getters and setters, with no validation or defaults, so any
 * list stays null until its setter is called.
 */
package com.torvivo.home.new_wash_car_card.bean;

import java.util.List;

/**
 * 会员卡列表
 */

public class WashCarCardBean
{
    /**
     * 通用分区名
     */
    private String name;
    
    /**
     * 普通版部分
     */
    private List<Data> standardCards;
    
    /**
     * 精致版部分
     */
    private List<Data> delicateCards;
    
    /**
     * A separate list from standardCards and delicateCards; no method here copies or merges
     * entries between the three lists.
     */
    private List<Data> dataList;

    public List<Data> getDataList()
    {
        return dataList;
    }

    public List<Data> getDelicateCards()
    {
        return delicateCards;
    }

    public String getName()
    {
        return name;
    }

    public List<Data> getStandardCards()
    {
        return standardCards;
    }

    public void setDataList(List<Data> dataList)
    {
        this.dataList = dataList;
    }

    public void setDelicateCards(List<Data> delicateCards)
    {
        this.delicateCards = delicateCards;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setStandardCards(List<Data> standardCards)
    {
        this.standardCards = standardCards;
    }

    /**
     * Non-static inner class, so creating one with new needs an enclosing WashCarCardBean
     * instance.
     */
    public class Data
    {
        private String cardGift;
        private String cardName;
        /**
         * Price is kept as text, while saleNum and suvType are ints; callers must parse the price
         * before doing any arithmetic with it.
         */
        private String cardPrice;
        private String cityName;
        private String id;
        private int saleNum;
        private int suvType;
        /**
         * A String here, unlike the int usageCount in WashCarCardDetailBean.Data, so the same
         * value cannot be passed between the two beans without converting it.
         */
        private String usageCount;
    
        public String getCardGift()
        {
            return cardGift;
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
    
        public String getUsageCount()
        {
            return usageCount;
        }
    
        public void setCardGift(String cardGift)
        {
            this.cardGift = cardGift;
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
    
        public void setUsageCount(String usageCount)
        {
            this.usageCount = usageCount;
        }
    }
}
