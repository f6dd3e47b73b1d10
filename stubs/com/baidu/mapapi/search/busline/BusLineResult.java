// Stand-in for the Baidu SDK BusLineResult: one direction of a bus line with its stations, times and fare; survives a Parcel.
package com.baidu.mapapi.search.busline;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Unlike the SDK class, this stub keeps no route steps, maximum fare or line direction, only the
 * name, uid, first and last bus times, base fare and stations.
 */
public class BusLineResult extends SearchResult implements Parcelable {

    public static class BusStation extends RouteNode {
        BusStation(String title, LatLng location) {
            super(title, location);
        }

        private BusStation(Parcel in) {
            super(in);
        }

        public static final Creator<BusStation> CREATOR = new Creator<BusStation>() {
            @Override
            public BusStation createFromParcel(Parcel in) {
                return new BusStation(in);
            }

            @Override
            public BusStation[] newArray(int size) {
                return new BusStation[size];
            }
        };
    }

    private String busLineName;
    private String uid;
    private Date startTime;
    private Date endTime;
    private float basePrice;
    private List<BusStation> stations = new ArrayList<>();

    BusLineResult() {
        error = ERRORNO.RESULT_NOT_FOUND;
    }

    BusLineResult(String busLineName, String uid, Date startTime, Date endTime, float basePrice, List<BusStation> stations) {
        this.busLineName = busLineName;
        this.uid = uid;
        this.startTime = startTime;
        this.endTime = endTime;
        this.basePrice = basePrice;
        this.stations = stations;
    }

    public String getBusLineName() {
        return busLineName;
    }

    public String getUid() {
        return uid;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public float getBasePrice() {
        return basePrice;
    }

    public List<BusStation> getStations() {
        return stations;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(error.ordinal());
        dest.writeString(busLineName);
        dest.writeString(uid);
        dest.writeLong(startTime == null ? -1 : startTime.getTime());
        dest.writeLong(endTime == null ? -1 : endTime.getTime());
        dest.writeFloat(basePrice);
        dest.writeTypedList(stations);
    }

    public static final Creator<BusLineResult> CREATOR = new Creator<BusLineResult>() {
        @Override
        public BusLineResult createFromParcel(Parcel in) {
            ERRORNO error = ERRORNO.values()[in.readInt()];
            String name = in.readString();
            String uid = in.readString();
            long start = in.readLong(), end = in.readLong();
            BusLineResult result = new BusLineResult(name, uid, start < 0 ? null : new Date(start),
                    end < 0 ? null : new Date(end), in.readFloat(), in.createTypedArrayList(BusStation.CREATOR));
            result.error = error;
            return result;
        }

        @Override
        public BusLineResult[] newArray(int size) {
            return new BusLineResult[size];
        }
    };
}
