// Stand-in for the Baidu SDK RouteNode: a named point of a route or bus line; survives a Parcel.
package com.baidu.mapapi.search.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;

public class RouteNode implements Parcelable {
    private final String title;
    private final LatLng location;

    /**
     * The fields are final and set only by these protected constructors, whereas the SDK's
     * RouteNode can also be built and changed through public setters.
     */
    protected RouteNode(String title, LatLng location) {
        this.title = title;
        this.location = location;
    }

    protected RouteNode(Parcel in) {
        this(in.readString(), in.readTypedObject(LatLng.CREATOR));
    }

    public String getTitle() {
        return title;
    }

    public LatLng getLocation() {
        return location;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeTypedObject(location, flags);
    }

    public static final Creator<RouteNode> CREATOR = new Creator<RouteNode>() {
        @Override
        public RouteNode createFromParcel(Parcel in) {
            return new RouteNode(in);
        }

        @Override
        public RouteNode[] newArray(int size) {
            return new RouteNode[size];
        }
    };
}
