/*
 * Holds the title, summary, cover image and record id of a trip being edited, and builds the
 * records and request body used to save it. Title and shortContent are bindable and notify their
 * BR ids, while image and pkId are plain fields. The caller must set image and pkId before calling
 * getUpdateTripFootRequestBody, which reads all four along with the cached token and user id.
 * getAddFootRecord creates one location entry of the kind that method serialises.
 */
package com.rensaNex.view.vm;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.Gson;
import com.rensaNex.BR;
import com.rensaNex.network.entity.FootContent;
import com.rensaNex.network.entity.FootRecord;
import com.rensaNex.network.entity.UpdateTripFootContent;
import com.rensaNex.network.entity.UpdateTripFootRequestBody;
import com.rensaNex.utils.GPSUtil;
import com.rensaNex.view.contract.IActivityMyFootEditContract;
import com.rensanex.framework.utils.DateFormatUtils;
import com.rensanex.framework.utils.SharedCacheUtils;
import com.rensanex.framework.utils.UserSharedCacheUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyFootEditViewModel extends BaseObservable {

    private Context context;
    private IActivityMyFootEditContract.Presenter presenter;
    private final Gson gson;
    private String title, shortContent;
    private String image;
    private String pkId;

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public String getShortContent() {
        return shortContent;
    }

    public void setShortContent(String shortContent) {
        this.shortContent = shortContent;
        notifyPropertyChanged(BR.shortContent);
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPkId(String pkId) {
        this.pkId = pkId;
    }

    public String getImage() {
        return image;
    }

    public String getPkId() {
        return pkId;
    }

    public MyFootEditViewModel(Context context, IActivityMyFootEditContract.Presenter presenter) {
        this.context = context;
        this.presenter = presenter;
        this.gson = new Gson();
    }

    /**
     * Position is stored as [longitude, latitude], the order the update builder relies on when it
     * reads index 1 as latitude. Time and date are two formats of the current clock, and content
     * starts with a single FootContent(0, "").
     */
    public FootRecord getAddFootRecord(double longitude, double latitude, String address) {
        FootRecord footRecord = new FootRecord();

        List<Double> positionsAdd = new ArrayList<>();
        positionsAdd.clear();
        positionsAdd.add(longitude);
        positionsAdd.add(latitude);

        footRecord.setPosition(positionsAdd);
        footRecord.setTitile(address);
        footRecord.setTime(DateFormatUtils.timestamp2Date(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
        footRecord.setDate(DateFormatUtils.timestamp2Date(System.currentTimeMillis(), "yyyy-MM-dd"));

        List<FootContent> footImages = new ArrayList<>();
        FootContent footContent = new FootContent(0, "");
        footImages.add(footContent);

        footRecord.setContent(footImages);

        return footRecord;
    }

    /**
     * Both payloads come from the same list. b_content is serialised first with positions as
     * given; the loop then rewrites each record's position in place, and content is serialised
     * from those same objects. Because of this, the caller's records end up converted, and moving
     * setB_content below the loop would send converted positions in both fields. Remark is the
     * record count as text, for example "3" for three records.
     */
    public UpdateTripFootRequestBody getUpdateTripFootRequestBody(List<FootRecord> allFootRecords, int state) {
        UpdateTripFootRequestBody requestBody = new UpdateTripFootRequestBody();
        requestBody.setToken(SharedCacheUtils.getInstance(context).getToken());
        requestBody.setPkid(pkId);

        UpdateTripFootContent data = new UpdateTripFootContent();
        data.setImage(image);
        data.setTitle(title);
        data.setShort_content(shortContent);
        data.setState(state);
        data.setRemark("" + allFootRecords.size());
        data.setUser_id(UserSharedCacheUtils.getInstance(context).getUserId());
        data.setB_content(gson.toJson(allFootRecords));
        // content carries the positions converted from BD-09 to GCJ-02
        List<FootRecord> contentFootRecords = new ArrayList<>();
        for (FootRecord footRecord : allFootRecords) {
            List<Double> footRecordPosition = footRecord.getPosition();
            // bd09_To_Gcj02 is passed latitude (index 1) first, then longitude (index 0). Its
            // result is wrapped by Arrays.asList into a fixed-size list that replaces the record's
            // position.
            footRecord.setPosition(Arrays.asList(GPSUtil.bd09_To_Gcj02(footRecordPosition.get(1),
                    footRecordPosition.get(0))));
            contentFootRecords.add(footRecord);
        }
        data.setContent(gson.toJson(contentFootRecords));

        requestBody.setData(data);
        return requestBody;
    }
}
