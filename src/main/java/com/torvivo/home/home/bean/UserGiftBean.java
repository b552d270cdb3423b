/*
 * Holds a response with an integer code and a Data body carrying rank, rankGift and type, all with
 * plain accessors.
 */
package com.torvivo.home.home.bean;

public class UserGiftBean {

    private int code;
    private Data body;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Data getBody() {
        return body;
    }

    public void setBody(Data body) {
        this.body = body;
    }

    /**
     * Data is a non-static inner class, so every instance is tied to an enclosing UserGiftBean.
     * Outside this class it can only be created as outer.new Data().
     */
    public class Data {
        private int rank;
        private int rankGift;
        private int type;

        public int getRank() {
            return rank;
        }

        public int getRankGift() {
            return rankGift;
        }

        public int getType() {
            return type;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setRankGift(int rankGift) {
            this.rankGift = rankGift;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
