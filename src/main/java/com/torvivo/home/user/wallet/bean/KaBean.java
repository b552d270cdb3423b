/*
 * Holds two records of the same nested Data type, one under washCarDTO and one under waterCarDTO,
 * with plain getters and setters and no logic. Each Data carries identifiers, names, counts and
 * integer flags; unset int fields read 0 and unset strings read null.
 */
package com.torvivo.home.user.wallet.bean;

public class KaBean {

    /**
     * Either record is null until set, so callers must check it before reading its fields.
     */
    private Data washCarDTO;
    private Data waterCarDTO;
    /**
     * Data is a non-static inner class, so creating one in Java code needs an enclosing KaBean
     * instance, as in outer.new Data().
     */
    public class Data{

        private String id;
        private String cardName;
        /**
         * type and types are separate fields with separate accessors; setting one leaves the other
         * unchanged.
         */
        private int type;
        /**
         * totalCount and surplusCount are stored independently; nothing here keeps surplusCount
         * within totalCount.
         */
        private int totalCount;
        private int surplusCount;
        private int isGive;
        private int isActivity;
        private String useArea;
        private String useTime;
        private int types;
        private int isActivityOut;

        public String getId() {
            return id;
        }

        public int getTypes() {
            return types;
        }

        public void setTypes(int types) {
            this.types = types;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCardName() {
            return cardName;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getSurplusCount() {
            return surplusCount;
        }

        public void setSurplusCount(int surplusCount) {
            this.surplusCount = surplusCount;
        }

        public int getIsGive() {
            return isGive;
        }

        public void setIsGive(int isGive) {
            this.isGive = isGive;
        }

        public int getIsActivity() {
            return isActivity;
        }

        public void setIsActivity(int isActivity) {
            this.isActivity = isActivity;
        }


        public String getUseArea() {
            return useArea;
        }

        public void setUseArea(String useArea) {
            this.useArea = useArea;
        }

        public String getUseTime() {
            return useTime;
        }

        public void setUseTime(String useTime) {
            this.useTime = useTime;
        }

        public int getIsActivityOut() {
            return isActivityOut;
        }

        public void setIsActivityOut(int isActivityOut) {
            this.isActivityOut = isActivityOut;
        }
    }


    public Data getWashCarDTO() {
        return washCarDTO;
    }

    public void setWashCarDTO(Data washCarDTO) {
        this.washCarDTO = washCarDTO;
    }

    public Data getWaterCarDTO() {
        return waterCarDTO;
    }

    public void setWaterCarDTO(Data waterCarDTO) {
        this.waterCarDTO = waterCarDTO;
    }
}
