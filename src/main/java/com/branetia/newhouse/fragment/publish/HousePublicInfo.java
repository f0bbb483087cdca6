/*
 * Holds the draft of a house listing that several publishing fragments read and write through one
 * shared instance. That instance is created on the first getInstance call and reset to defaults by
 * init. Fields cover estate and building, room counts, areas and price, owner contact and
 * location, and status codes, plus two flag arrays for tags and amenities. The class is
 * Serializable, but the static instance is not part of any serialized state. A restored copy must
 * therefore be put back with setSelf before getInstance will share it.
 */
package com.branetia.newhouse.fragment.publish;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 方便各个fragment之间共享数据
 */
public class HousePublicInfo implements Serializable{



    /**
     * Six tag flags indexed 0 to 5; init sets every entry to false.
     */
    public boolean[] LabelBoolean = new boolean[6];//标签boolean
    /**
     * Ten amenity flags indexed 0 to 9; init sets every entry to false.
     */
    public boolean[] mSupportBoolean= new boolean[10];//配套boolean
    /**
     * The shared instance; it is null until getInstance first runs and can be replaced through
     * setSelf.
     */
    private static HousePublicInfo self = null;

    /**
     * Creates the instance and runs init only on the first call. Later calls return the same
     * object, so values set by one fragment are seen by the next.
     */
    public static HousePublicInfo getInstance() {
        if (self == null) {
            self = new HousePublicInfo();
            self.init();
        }
        return self;
    }

    /**
     * Resets a draft to its starting values. renovation, source, isHaveKey, carSpace,
     * currentStatus, seeHouseType, constructionDate and houseStyle become -1. gender and
     * houseResourceStatus become 1, and every other int field it touches becomes 0. Text fields
     * become empty strings, except the name and type fields, which become null, as do spaceArea
     * and sellPrice. It does not touch houseId, duplicateChecking, parentClass, firstPicNum,
     * ifCottage or the garden, basement and covered areas, so on a reused instance those keep
     * their earlier values.
     */
    public void init(){

        // A new instance already has every flag false; these loops matter when init runs again on
        // an instance that is already in use.
        for (int ii = 0; ii < LabelBoolean.length; ii++) {
            LabelBoolean[ii] = false;

        }
        for (int jj = 0; jj < mSupportBoolean.length; jj++) {
            mSupportBoolean[jj] = false;

        }


        agentId = 0;
        estateId = 0;
        subEstateId = 0;
        building = "";
        room ="";
        spaceArea = null;//建筑面积
        sellPrice = null;
        htype = 0;
        houseChildType = 0;
        floor = 0;
        renovation = -1;
        bedroomSum = 0;
        livingRoomSum = 0;
        wcSum = 0;
        orientation = 0;//房屋朝向
        sellingPoints = "";//房屋描述
        isWithGarden = 0;
        lookAnytime = 0;
        isLandscape = 0;
        southToNorth = 0;
        property = 0;
        source = -1;//我的来源
        isHaveKey = -1;//房子钥匙
        carSpace = -1;//车位
        currentStatus = -1;//目前状态
        seeHouseType = -1;//看房方式
        constructionDate = -1;//建筑年代
        houseStyle = -1;//房屋特点
        note = "";//备注
        uploadPicNum = 0;//照片数量
        roomType = null;

        typeHouse = null;
        labelName = null;
        supportingName = null;
        estateName = null;
        subEstateName = null;

        priceType = 0;
        hostName="";
        gender = 1;
        hostMobile="";
        addr="";
        provinceid=0;
        province="";
        cityid=0;
        city="";
        failReason = 0;

        houseResourceStatus = 1;//发布为新房源

    }


    /**
     * Returns the instance without creating it, so the result is null if getInstance has not yet
     * been called.
     */
    public static HousePublicInfo getSelf() {
        return self;
    }

    /**
     * Replaces the shared instance. Passing null makes the next getInstance build and init a fresh
     * one.
     */
    public static void setSelf(HousePublicInfo self) {
        HousePublicInfo.self = self;
    }

    public int getAgentId() {
        return agentId;
    }

    public void setAgentId(int agentId) {
        this.agentId = agentId;
    }

    private int agentId;//经纪人ID
    private int estateId;//小区ID
    private String supportingName;//配套
    private int subEstateId;//子小区ID
    private String estateName;//小区名字



    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    private String labelName;//标签

    public String getSupportingName() {
        return supportingName;
    }

    public void setSupportingName(String supportingName) {
        this.supportingName = supportingName;
    }


    public String getEstateName() {
        return estateName;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
    }



    private int duplicateChecking;//查重标志

    private String hostName;//房源主姓名
    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }


    private int gender;//房源主性别
    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }


    private String hostMobile;//房源主电话
    public String getHostMobile() {
        return hostMobile;
    }

    public void setHostMobile(String hostMobile) {
        this.hostMobile = hostMobile;
    }



    private long houseId;
    public long getHouseId() {
        return houseId;
    }

    public void setHouseId(long houseId) {
        this.houseId = houseId;
    }



    public int getFailReason() {
        return failReason;
    }

    public void setFailReason(int failReason) {
        this.failReason = failReason;
    }


    private int failReason;//未通过查重时的驳回原因


    public String getParentClass() {
        return parentClass;
    }

    public void setParentClass(String parentClass) {
        this.parentClass = parentClass;
    }
    private String parentClass;//父类名称

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }
    private String roomType;

    public int getEstateId() {
        return estateId;
    }

    public void setEstateId(int estateId) {
        this.estateId = estateId;
    }

    public String getSubEstateName() {
        return subEstateName;
    }

    public void setSubEstateName(String subEstateName) {
        this.subEstateName = subEstateName;
    }

    private String subEstateName;
    public int getSubEstateId() {
        return subEstateId;
    }

    public void setSubEstateId(int subEstateId) {
        this.subEstateId = subEstateId;
    }

    private String addr;
    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public int getDuplicateChecking() {
        return duplicateChecking;
    }

    public void setDuplicateChecking(int duplicateChecking) {
        this.duplicateChecking = duplicateChecking;
    }

    private String building;
    // 综合认定：1新房源，2可更新的老房源，3需经纪人驳回的房源，4需核查的房源，5程序审核通过的房源
    private int houseResourceStatus;


    private int provinceid;
    public int getProvinceid() {
        return provinceid;
    }

    public void setProvinceid(int provinceid) {
        this.provinceid = provinceid;
    }


    private String province;
    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }


    private int cityid;
    public int getCityid() {
        return cityid;
    }

    public void setCityid(int cityid) {
        this.cityid = cityid;
    }


    private String city;
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }


    public int getHouseResourceStatus() {
        return houseResourceStatus;
    }

    public void setHouseResourceStatus(int houseResourceStatus) {
        this.houseResourceStatus = houseResourceStatus;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    //客厅数
    private int livingRoomSum;

    //卫生间
    private int wcSum;

    private String typeHouse;

    //屋型
    private int htype;

    //楼层
    private int floor;

    //房间
    private String room;

    //房间数
    private int bedroomSum;

    //房屋朝向
    private int orientation;

    //建筑面积
    private BigDecimal spaceArea;

    //售卖价
    public BigDecimal getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(BigDecimal sellPrice) {
        this.sellPrice = sellPrice;
    }

    /**
     * Like spaceArea, this is null after init, so any BigDecimal arithmetic on it needs a null
     * check first.
     */
    private BigDecimal sellPrice;

    /**
     * Stored as an int, but read as an Integer through getFirstPicNum and writable through both an
     * int and an Integer setter.
     */
    private int firstPicNum;

    //照片数量
    private int uploadPicNum;

    //房屋描述
    private String sellingPoints;

    //房屋特点
    private int houseStyle;

    //是否带花园
    private int isWithGarden;

    //是否随时可看
    private int lookAnytime;

    //能否看海景
    private int isLandscape;

    //南北通透
    private int southToNorth;

    //备注
    private String note;

    public int getHouseChildType() {
        return houseChildType;
    }

    public void setHouseChildType(int houseChildType) {
        this.houseChildType = houseChildType;
    }

    private int houseChildType;

    //房屋类型
    private int property;

    //房源来源
    private int source;

    //房屋门钥匙
    private int isHaveKey;

    //车位
    private int carSpace;

    //目前状态
    private int currentStatus;

    //看房方式
    private int seeHouseType;

    //建筑年代
    private int constructionDate;

    //装修
    private int renovation;

    private int ifCottage;

    public int getIfCottage() {
        return ifCottage;
    }

    public void setIfCottage(int ifCottage) {
        this.ifCottage = ifCottage;
    }
    public String getTypeHouse() {
        return typeHouse;
    }

    public void setTypeHouse(String typeHouse) {
        this.typeHouse = typeHouse;
    }




    /**
     * Boxes the stored int on each call, so the result is never null.
     */
    public Integer getFirstPicNum() {
        return firstPicNum;
    }

    /**
     * Unboxes its argument, so passing null throws NullPointerException. An int argument picks the
     * int overload below instead of this one.
     */
    public void setFirstPicNum(Integer firstPicNum) {
        this.firstPicNum = firstPicNum;
    }

    public int getUploadPicNum() {
        return uploadPicNum;
    }

    public BigDecimal getCoveredArea() {
        return coveredArea;
    }

    public void setCoveredArea(BigDecimal coveredArea) {
        this.coveredArea = coveredArea;
    }

    public BigDecimal getBasementArea() {
        return basementArea;
    }

    public void setBasementArea(BigDecimal basementArea) {
        this.basementArea = basementArea;
    }

    public BigDecimal getGardenArea() {
        return gardenArea;
    }

    public void setGardenArea(BigDecimal gardenArea) {
        this.gardenArea = gardenArea;
    }

    private BigDecimal gardenArea;//花园面积
    private BigDecimal basementArea;//地下室面积
    private BigDecimal coveredArea;

    public void setFirstPicNum(int firstPicNum) {
        this.firstPicNum = firstPicNum;
    }

    public void setUploadPicNum(int uploadPicNum) {
        this.uploadPicNum = uploadPicNum;
    }

    public int getConstructionDate() {
        return constructionDate;
    }

    public void setConstructionDate(int constructionDate) {
        this.constructionDate = constructionDate;
    }

    public int getHouseStyle() {
        return houseStyle;
    }

    public void setHouseStyle(int houseStyle) {
        this.houseStyle = houseStyle;
    }

    public int getRenovation() {
        return renovation;
    }

    public void setRenovation(int renovation) {
        this.renovation = renovation;
    }

    public int getBedroomSum() {
        return bedroomSum;
    }

    public void setBedroomSum(int bedroomSum) {
        this.bedroomSum = bedroomSum;
    }

    public int getLivingRoomSum() {
        return livingRoomSum;
    }

    public void setLivingRoomSum(int livingRoomSum) {
        this.livingRoomSum = livingRoomSum;
    }

    public int getWcSum() {
        return wcSum;
    }

    public void setWcSum(int wcSum) {
        this.wcSum = wcSum;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public String getSellingPoints() {
        return sellingPoints;
    }

    public void setSellingPoints(String sellingPoints) {
        this.sellingPoints = sellingPoints;
    }

    public int getIsWithGarden() {
        return isWithGarden;
    }

    public void setIsWithGarden(int isWithGarden) {
        this.isWithGarden = isWithGarden;
    }

    public int getLookAnytime() {
        return lookAnytime;
    }

    public void setLookAnytime(int lookAnytime) {
        this.lookAnytime = lookAnytime;
    }

    public int getIsLandscape() {
        return isLandscape;
    }

    public void setIsLandscape(int isLandscape) {
        this.isLandscape = isLandscape;
    }

    public int getSouthToNorth() {
        return southToNorth;
    }

    public void setSouthToNorth(int southToNorth) {
        this.southToNorth = southToNorth;
    }

    public int getProperty() {
        return property;
    }

    public void setProperty(int property) {
        this.property = property;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getIsHaveKey() {
        return isHaveKey;
    }

    public void setIsHaveKey(int isHaveKey) {
        this.isHaveKey = isHaveKey;
    }

    public int getCarSpace() {
        return carSpace;
    }

    public void setCarSpace(int carSpace) {
        this.carSpace = carSpace;
    }

    public int getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(int currentStatus) {
        this.currentStatus = currentStatus;
    }

    public int getSeeHouseType() {
        return seeHouseType;
    }

    public void setSeeHouseType(int seeHouseType) {
        this.seeHouseType = seeHouseType;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }



    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }



    public BigDecimal getSpaceArea() {
        return spaceArea;
    }

    public void setSpaceArea(BigDecimal spaceArea) {
        this.spaceArea = spaceArea;
    }

    public int getHtype() {
        return htype;
    }

    public void setHtype(int htype) {
        this.htype = htype;
    }

    public int getFloor() {
        return floor;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    //售价 租金类型
    private int priceType;

}
