// Stand-in for the Baidu SDK BusInfo: the bus ride of a transit step (line, boarding and alighting stops, stop count); survives a Parcel.
package com.baidu.mapapi.search.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Unlike the SDK class, this stub has no setters, so its fields are fixed at construction.
 */
public class BusInfo implements Parcelable {
    private final String name;
    private final String departureStation;
    private final String arriveStation;
    private final int stopNum;

    public BusInfo(String name, String departureStation, String arriveStation, int stopNum) {
        this.name = name;
        this.departureStation = departureStation;
        this.arriveStation = arriveStation;
        this.stopNum = stopNum;
    }

    public String getName() {
        return name;
    }

    public String getDepartureStation() {
        return departureStation;
    }

    public String getArriveStation() {
        return arriveStation;
    }

    public int getStopNum() {
        return stopNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(departureStation);
        dest.writeString(arriveStation);
        dest.writeInt(stopNum);
    }

    public static final Creator<BusInfo> CREATOR = new Creator<BusInfo>() {
        @Override
        public BusInfo createFromParcel(Parcel in) {
            return new BusInfo(in.readString(), in.readString(), in.readString(), in.readInt());
        }

        @Override
        public BusInfo[] newArray(int size) {
            return new BusInfo[size];
        }
    };
}
