// Stand-in for the Baidu SDK RoutePlanSearch (Baidu's server): plans bus routes over the local lines (walk, ride, change, walk), answering later on the main thread.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.BusInfo;
import com.baidu.mapapi.search.core.PlaceData;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.route.MassTransitRouteLine.TransitStep;
import com.baidu.mapapi.search.route.MassTransitRouteLine.TransitStep.StepVehicleInfoType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RoutePlanSearch {
    /** Metres per second. */
    private static final double WALK_SPEED = 1.2, BUS_SPEED = 5.0;
    /** Longest walk to or from a stop, and between the stops of a change, in metres. */
    private static final int MAX_WALK = 1500, MAX_CHANGE_WALK = 300;
    private static final int MAX_ROUTES = 5;

    private OnGetRoutePlanResultListener listener;
    private boolean destroyed;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    /** An unknown place or no route gives RESULT_NOT_FOUND. */
    public boolean masstransitSearch(MassTransitRoutePlanOption option) {
        PoiInfo from = PlaceData.resolve(option.from.place, option.from.city);
        PoiInfo to = PlaceData.resolve(option.to.place, option.to.city);
        MassTransitRouteResult result = new MassTransitRouteResult(
                from == null || to == null ? new ArrayList<>() : plan(from.location, to.location));
        PlaceData.post(() -> {
            if (!destroyed && listener != null) {
                listener.onGetMassTransitRouteResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
    }

    /** Routes on one line or two (changing within a short walk), fastest first, one per set of lines. */
    private static List<MassTransitRouteLine> plan(LatLng from, LatLng to) {
        List<MassTransitRouteLine> found = new ArrayList<>();
        List<PlaceData.Line> lines = PlaceData.lines();
        for (PlaceData.Line first : lines) {
            for (int i = 0; i < first.points.size(); i++) {
                if (PlaceData.distance(from, first.points.get(i)) > MAX_WALK) {
                    continue;
                }
                for (int j = i + 1; j < first.points.size(); j++) {
                    List<TransitStep> ride = ride(first, i, j);
                    if (PlaceData.distance(first.points.get(j), to) <= MAX_WALK) {
                        found.add(route(from, to, first.price, Collections.singletonList(ride)));
                    }
                    for (PlaceData.Line second : lines) {
                        if (second.shortName.equals(first.shortName)) {
                            continue;
                        }
                        for (int k = 0; k < second.points.size(); k++) {
                            if (PlaceData.distance(first.points.get(j), second.points.get(k)) > MAX_CHANGE_WALK) {
                                continue;
                            }
                            for (int m = k + 1; m < second.points.size(); m++) {
                                // A change is pointless when the first line also reaches the last stop,
                                // or the second line also calls at the first stop on its way.
                                if (first.titles.indexOf(second.titles.get(m)) > i
                                        || second.titles.subList(0, m).contains(first.titles.get(i))) {
                                    continue;
                                }
                                if (PlaceData.distance(second.points.get(m), to) <= MAX_WALK) {
                                    found.add(route(from, to, first.price + second.price, Arrays.asList(ride, ride(second, k, m))));
                                }
                            }
                        }
                    }
                }
            }
        }
        Collections.sort(found, (a, b) -> a.getDuration() - b.getDuration());
        List<MassTransitRouteLine> routes = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (MassTransitRouteLine route : found) {
            if (routes.size() < MAX_ROUTES && seen.add(lineNames(route))) {
                routes.add(route);
            }
        }
        return routes;
    }

    /** A ride from stop i to stop j of the line, followed by the other lines that serve both stops in that order. */
    private static List<TransitStep> ride(PlaceData.Line line, int i, int j) {
        List<TransitStep> leg = new ArrayList<>();
        leg.add(busStep(line, i, j));
        for (PlaceData.Line other : PlaceData.lines()) {
            int p = other.titles.indexOf(line.titles.get(i)), q = other.titles.indexOf(line.titles.get(j));
            if (other != line && p >= 0 && q > p) {
                leg.add(busStep(other, p, q));
            }
        }
        return leg;
    }

    private static TransitStep busStep(PlaceData.Line line, int i, int j) {
        double metres = 0;
        for (int k = i; k < j; k++) {
            metres += PlaceData.distance(line.points.get(k), line.points.get(k + 1));
        }
        String arrive = line.titles.get(j);
        return new TransitStep(StepVehicleInfoType.ESTEP_BUS, new BusInfo(line.shortName, line.titles.get(i), arrive, j - i),
                "乘坐" + line.shortName + "，经过" + (j - i) + "站，到达" + arrive, (int) metres,
                (int) (metres / BUS_SPEED), line.points.get(i), line.points.get(j));
    }

    private static List<TransitStep> walk(LatLng from, LatLng to, boolean sameStop) {
        int metres = (int) Math.round(PlaceData.distance(from, to));
        List<TransitStep> leg = new ArrayList<>();
        leg.add(new TransitStep(StepVehicleInfoType.ESTEP_WALK, null, sameStop ? "同站换乘" : "步行" + metres + "米",
                metres, (int) Math.round(metres / WALK_SPEED), from, to));
        return leg;
    }

    /** Walk to the first ride, the rides with the walks between them, and the walk to the end. */
    private static MassTransitRouteLine route(LatLng from, LatLng to, double price, List<List<TransitStep>> rides) {
        List<List<TransitStep>> legs = new ArrayList<>();
        LatLng at = from;
        String atStop = null;
        for (List<TransitStep> ride : rides) {
            BusInfo bus = ride.get(0).getBusInfo();
            legs.add(walk(at, ride.get(0).getStartLocation(), bus.getDepartureStation().equals(atStop)));
            legs.add(ride);
            at = ride.get(0).getEndLocation();
            atStop = bus.getArriveStation();
        }
        legs.add(walk(at, to, false));
        int duration = 0;
        for (List<TransitStep> leg : legs) {
            duration += leg.get(0).getDuration();
        }
        return new MassTransitRouteLine(duration, price, legs);
    }

    /** The lines of each ride, e.g. "1路/6路|3路". */
    private static String lineNames(MassTransitRouteLine route) {
        StringBuilder names = new StringBuilder();
        for (List<TransitStep> leg : route.getNewSteps()) {
            List<String> alternatives = new ArrayList<>();
            for (TransitStep step : leg) {
                if (step.getBusInfo() != null) {
                    alternatives.add(step.getBusInfo().getName());
                }
            }
            Collections.sort(alternatives);
            names.append(String.join("/", alternatives)).append('|');
        }
        return names.toString();
    }
}
