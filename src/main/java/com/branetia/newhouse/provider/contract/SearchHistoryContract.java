package com.branetia.newhouse.provider.contract;

import android.net.Uri;

import com.branetia.newhouse.provider.LFContract;
import com.tjeannin.provigen.annotation.Column;
import com.tjeannin.provigen.annotation.ContentUri;

/**
 * 搜索楼盘历史列表，使用类型，分为近期搜索，和自主搜索
 * 其中近期搜索为选中的楼盘信息
 * 自主搜索为直接输入的地址信息
 */
public interface SearchHistoryContract extends LFContract {
    /**
     * 近期搜索类型
     */
    int ESTATE_TYPE = 0;
    /**
     * 自主搜索类型
     */
    int AREA_TYPE = 1;


    /**
     * 视图展示字段
     */
    @Column(Column.Type.TEXT)
    String DISPLAYSTR = "displayStr";
    /**
     * 小区ID
     */
    @Column(Column.Type.TEXT)
    String ESTATEID = "estateId";
    /**
     * 楼盘名称
     */
    @Column(Column.Type.TEXT)
    String ESTATENAME = "estateName";
    /**
     * 子楼盘的ID
     */
    @Column(Column.Type.TEXT)
    String SUBESTATEID = "subEstateId";
    /**
     * 子楼盘名称
     */
    @Column(Column.Type.TEXT)
    String SUBESTATENAME = "subEstateName";
    /**
     * 地址
     */
    @Column(Column.Type.TEXT)
    String ADRESS = "adress";
    /**
     * 楼盘代号
     */
    @Column(Column.Type.TEXT)
    String MARKNAME = "markname";

    /**
     * 楼盘别名
     */
    @Column(Column.Type.TEXT)
    String ESTATE_ALIAS_NAME = "estateAlias";
    /**
     * 子楼盘别名
     */
    @Column(Column.Type.TEXT)
    String SUBESTATE_ALIAS_NAME = "subEstateAlias";

    /**
     * 楼盘锁定状态
     */
    @Column(Column.Type.TEXT)
    String LOCKSTATUS = "lockStatus";
    /**
     * 日期（日期倒序排列，近的数据覆盖在最上面）
     */
    @Column(Column.Type.TEXT)
    String DATE = "date";

    /**
     * The date column is TEXT, so this sorts by text comparison and gives newest first only when
     * the stored dates also sort that way as strings.
     */
    String DEFAULT_SORT = "date DESC";

    public static final String TABLE_NAME = "search_history_table";

    /**
     * LFProvider's upgrade from version 1 adds any columns declared here that the old table lacks.
     */
    @ContentUri
    public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
            .appendPath(TABLE_NAME).build();
}
