/*
 * Describes one table on a floor plan for a posId: its floor, table number, seat count, x and y
 * position, and selection and use flags. All of these are text. The class has only the
 * six-argument constructor, so it has no no-argument form, and callers supply the layout values up
 * front while posId and useYn start null.
 */
package com.daldevex.shopchainkiosk.model;

public class TableLayoutEntity {

    private String posId;

    private String floorNo;
    private String tableNo;
    private String xPos;
    private String yPos;
    private String selectYn;
    private String seatCnt;
    private String useYn;

    /**
     * The parameter order puts seatCnt before xPos and yPos, which differs from the field order.
     * Positional calls must follow this list; for example, the arguments ("1", "3", "4", "10",
     * "20", "N") set seatCnt to "4", xPos to "10" and yPos to "20".
     */
    public TableLayoutEntity(String floorNo, String tableNo, String seatCnt, String xPos, String yPos, String selectYn){
        this.floorNo = floorNo;
        this.tableNo = tableNo;
        this.seatCnt = seatCnt;
        this.xPos = xPos;
        this.yPos = yPos;
        this.selectYn = selectYn;
    }

    public String getPosId() {
        return posId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public String getFloorNo() {
        return floorNo;
    }

    public void setFloorNo(String floorNo) {
        this.floorNo = floorNo;
    }

    public String getTableNo() {
        return tableNo;
    }

    public void setTableNo(String tableNo) {
        this.tableNo = tableNo;
    }

    /**
     * The accessor names use a lowercase x right after get and set, matching the field name xPos.
     * getyPos and setyPos follow the same pattern.
     */
    public String getxPos() {
        return xPos;
    }

    public void setxPos(String xPos) {
        this.xPos = xPos;
    }

    public String getyPos() {
        return yPos;
    }

    public void setyPos(String yPos) {
        this.yPos = yPos;
    }

    public String getSelectYn() {
        return selectYn;
    }

    public void setSelectYn(String selectYn) {
        this.selectYn = selectYn;
    }

    public String getSeatCnt() {
        return seatCnt;
    }

    public void setSeatCnt(String seatCnt) {
        this.seatCnt = seatCnt;
    }

    /**
     * useYn is not set by the constructor, so it stays null until setUseYn runs.
     */
    public String getUseYn() {
        return useYn;
    }

    public void setUseYn(String useYn) {
        this.useYn = useYn;
    }
}
