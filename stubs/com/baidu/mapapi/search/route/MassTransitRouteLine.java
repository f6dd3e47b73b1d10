// Stand-in for the Baidu SDK MassTransitRouteLine: one public-transport route as legs of alternative steps; survives a Parcel.
package com.baidu.mapapi.search.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.BusInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements Parcelable directly and holds only duration, price and steps, whereas the SDK class
 * derives from RouteLine and so also has a title, distance and start and end nodes.
 */
public class MassTransitRouteLine implements Parcelable {

    /** One way to cover a leg: a walk, or a ride on one bus line. */
    public static class TransitStep implements Parcelable {

        public enum StepVehicleInfoType {
            /**
             * Only the bus and walk kinds exist here, with the SDK's numbers 3 and 5; the SDK enum
             * also lists train, plane, driving and coach.
             */
            ESTEP_BUS(3), ESTEP_WALK(5);

            private final int value;

            StepVehicleInfoType(int value) {
                this.value = value;
            }

            public int getInt() {
                return value;
            }
        }

        private final StepVehicleInfoType vehileType;
        /**
         * Only bus details are kept; the SDK step also offers train, plane and coach details and
         * the path's points, which have no getters here.
         */
        private final BusInfo busInfo;
        private final String instructions;
        private final int distance;
        private final int duration;
        private final LatLng startLocation;
        private final LatLng endLocation;

        TransitStep(StepVehicleInfoType vehileType, BusInfo busInfo, String instructions, int distance, int duration,
                    LatLng startLocation, LatLng endLocation) {
            this.vehileType = vehileType;
            this.busInfo = busInfo;
            this.instructions = instructions;
            this.distance = distance;
            this.duration = duration;
            this.startLocation = startLocation;
            this.endLocation = endLocation;
        }

        public StepVehicleInfoType getVehileType() {
            return vehileType;
        }

        public BusInfo getBusInfo() {
            return busInfo;
        }

        public String getInstructions() {
            return instructions;
        }

        /** Metres. */
        public int getDistance() {
            return distance;
        }

        /** Seconds. */
        public int getDuration() {
            return duration;
        }

        public LatLng getStartLocation() {
            return startLocation;
        }

        public LatLng getEndLocation() {
            return endLocation;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(vehileType.ordinal());
            dest.writeTypedObject(busInfo, flags);
            dest.writeString(instructions);
            dest.writeInt(distance);
            dest.writeInt(duration);
            dest.writeTypedObject(startLocation, flags);
            dest.writeTypedObject(endLocation, flags);
        }

        public static final Creator<TransitStep> CREATOR = new Creator<TransitStep>() {
            @Override
            public TransitStep createFromParcel(Parcel in) {
                return new TransitStep(StepVehicleInfoType.values()[in.readInt()], in.readTypedObject(BusInfo.CREATOR),
                        in.readString(), in.readInt(), in.readInt(), in.readTypedObject(LatLng.CREATOR),
                        in.readTypedObject(LatLng.CREATOR));
            }

            @Override
            public TransitStep[] newArray(int size) {
                return new TransitStep[size];
            }
        };
    }

    private final int duration;
    private final double price;
    private final List<List<TransitStep>> newSteps;

    MassTransitRouteLine(int duration, double price, List<List<TransitStep>> newSteps) {
        this.duration = duration;
        this.price = price;
        this.newSteps = newSteps;
    }

    /** Seconds. */
    public int getDuration() {
        return duration;
    }

    /** Yuan. */
    public double getPrice() {
        return price;
    }

    public List<List<TransitStep>> getNewSteps() {
        return newSteps;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(duration);
        dest.writeDouble(price);
        dest.writeInt(newSteps.size());
        for (List<TransitStep> leg : newSteps) {
            dest.writeTypedList(leg);
        }
    }

    public static final Creator<MassTransitRouteLine> CREATOR = new Creator<MassTransitRouteLine>() {
        @Override
        public MassTransitRouteLine createFromParcel(Parcel in) {
            int duration = in.readInt();
            double price = in.readDouble();
            List<List<TransitStep>> legs = new ArrayList<>();
            for (int n = in.readInt(); n > 0; n--) {
                legs.add(in.createTypedArrayList(TransitStep.CREATOR));
            }
            return new MassTransitRouteLine(duration, price, legs);
        }

        @Override
        public MassTransitRouteLine[] newArray(int size) {
            return new MassTransitRouteLine[size];
        }
    };
}
