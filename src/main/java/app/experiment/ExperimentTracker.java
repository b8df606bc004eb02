/*
 * Keeps the provider's conditional user properties in step with a list of name/value experiments
 * under one origin. The public entry points check availability, read the bound properties as
 * Experiment objects, and then clear or set properties through the provider. Replacing is a diff:
 * pairs in both lists stay bound, stale pairs are cleared, and only new pairs are set. Setting new
 * pairs evicts the oldest bound properties so the count stays under a cached limit.
 */
package app.experiment;

import android.content.Context;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Deque;
import java.util.List;
import java.util.Map;

/**
 * Custom class to handle calls to the Analytics SDK regarding experiments.
 */
public class ExperimentTracker {
    // May return null when the Analytics SDK is not available.
    public final QLeTWVwz.XBLtLhuy_2<mtekRf.tDgmK_2> analyticsProvider;
    public final String origin;
    // Cached limit of user properties used in experiments, fetched lazily.
    public Integer maxUserProperties;

    public ExperimentTracker(Context context, QLeTWVwz.XBLtLhuy_2<mtekRf.tDgmK_2> analyticsProvider, String origin) {
        this.analyticsProvider = analyticsProvider;
        this.origin = origin;
        // Starting at null makes the first getMaxUserProperties call query the provider.
        this.maxUserProperties = null;
    }

    /**
     * Gets the list of active experiments for this code.
     *
     * @return The list of active experiments for this client app.
     * @throws ExperimentException If the Analytics SDK is not available.
     */
    public List<Experiment> getActiveExperiments() throws ExperimentException {
        // Each bound property becomes one Experiment, in provider order, and an empty provider
        // list gives an empty result.
        ensureAvailable();
        List<mtekRf.tDgmK_2.tDgmK_3> userProperties = fetchUserProperties();
        List<Experiment> experiments = new ArrayList<>();
        for (mtekRf.tDgmK_2.tDgmK_3 property : userProperties) {
            experiments.add(Experiment.fromUserProperty(property));
        }

        return experiments;
    }

    /**
     * Clear all experiments.
     */
    public void clearAllExperiments() throws ExperimentException {
        ensureAvailable();

        List<mtekRf.tDgmK_2.tDgmK_3> userProperties = fetchUserProperties();
        // Reads the current properties first, then clears each one by its XBLtLhuy name.
        clearUserProperties(userProperties);
    }

    /**
     * Set the new experiments, replacing current.
     */
    public void setReplacementExperiments(List<Map<String, String>> replacementExperiments)
            throws ExperimentException {
        // Availability is checked first, so a missing SDK throws ExperimentException even when the
        // list is also null.
        ensureAvailable();
        if (replacementExperiments == null) {
            throw new IllegalArgumentException("The replacementExperiments list is null.");
        }

        // Every map is converted before any property changes, so a map that fails conversion
        // aborts the call with nothing applied.
        List<Experiment> replacements = fromMaps(replacementExperiments);
        replaceExperiments(replacements);
    }

    /**
     * Converts a list of maps, each one holding an experiment data, into their object representation.
     *
     * @param experimentMaps the list of maps object.
     * @return a list of experiments.
     */
    public static List<Experiment> fromMaps(List<Map<String, String>> experimentMaps)
            throws ExperimentException {
        List<Experiment> experiments = new ArrayList<>();
        for (Map<String, String> experimentMap : experimentMaps) {
            experiments.add(Experiment.fromMap(experimentMap));
        }
        return experiments;
    }

    /**
     * Returns the current experiments that are absent from the new list, as properties to clear,
     * each built with this tracker's origin.
     */
    public final ArrayList<mtekRf.tDgmK_2.tDgmK_3> toUserProperties(
            List<Experiment> currentExperiments, List<Experiment> newExperiments) {
        ArrayList<mtekRf.tDgmK_2.tDgmK_3> userProperties = new ArrayList<>();
        for (Experiment currentExperiment : currentExperiments) {
            if (!containsExperiment(newExperiments, currentExperiment)) {
                userProperties.add(currentExperiment.toUserProperty(origin));
            }
        }
        return userProperties;
    }

    /**
     * Order-preserving difference by name and value: [A=1, C=3] minus [A=1, B=2] gives [C=3].
     */
    public final ArrayList<Experiment> filterNotIn(List<Experiment> experiments, List<Experiment> others) {
        ArrayList<Experiment> results = new ArrayList<>();
        for (Experiment experimentFirst : experiments) {
            if (!containsExperiment(others, experimentFirst)) {
                results.add(experimentFirst);
            }
        }
        return results;
    }

    /**
     * Clear the provided user properties.
     */
    public final void clearUserProperties(Collection<mtekRf.tDgmK_2.tDgmK_3> userProperties) {
        for (mtekRf.tDgmK_2.tDgmK_3 userProperty : userProperties) {
            clearUserProperty(userProperty.XBLtLhuy);
        }
    }

    /**
     * Clear the selected user property.
     */
    public final void clearUserProperty(String propertyName) {
        analyticsProvider.get().clearConditionalUserProperty(propertyName, null, null);
    }

    /**
     * The bound properties are re-read here, after replaceExperiments has cleared the stale ones,
     * so freed slots count toward the limit.
     */
    public final void applyNewExperiments(List<Experiment> newExperiments) {

        // keep track of the currently bound properties to keep the max number of UPs constraint.
        Deque<mtekRf.tDgmK_2.tDgmK_3> boundProperties = new ArrayDeque<>(fetchUserProperties());

        int maxUserProperties = getMaxUserProperties();
        for (Experiment experiment : newExperiments) {
            // FIFO eviction: with a limit of 3 and [a, b, c] bound, adding d clears a and leaves
            // [b, c, d]; adding e then clears b.
            while (boundProperties.size() >= maxUserProperties) {
                clearUserProperty(boundProperties.pollFirst().XBLtLhuy);
            }

            mtekRf.tDgmK_2.tDgmK_3 userProperty = experiment.toUserProperty(origin);
            setUserProperty(userProperty);
            boundProperties.offer(userProperty);
        }
    }

    public final void replaceExperiments(List<Experiment> newExperiments) throws ExperimentException {
        // An empty list clears everything rather than diffing against nothing.
        if (newExperiments.isEmpty()) {
            clearAllExperiments();
            return;
        }

        // Example: current [A=1, B=2] and new [B=2, C=3] clears A=1, sets C=3 and leaves B=2
        // untouched.
        List<Experiment> currentExperiments = getActiveExperiments();
        List<mtekRf.tDgmK_2.tDgmK_3> userPropertiesToClear = toUserProperties(currentExperiments, newExperiments);
        clearUserProperties(userPropertiesToClear);

        applyNewExperiments(filterNotIn(newExperiments, currentExperiments));
    }

    /**
     * Matches both name and value, so replacing A=1 with A=2 clears the old property and sets the
     * new one; the names and values of list items must be non-null.
     */
    public final boolean containsExperiment(List<Experiment> experiments, Experiment experiment) {
        String key = experiment.getName();
        String value = experiment.getValue();

        for (Experiment other : experiments) {
            if (other.getName().equals(key) && other.getValue().equals(value)) {
                return true;
            }
        }
        return false;
    }

    public final int getMaxUserProperties() {
        // The limit is fetched from the provider once and then reused for the tracker's lifetime.
        if (maxUserProperties == null) {
            maxUserProperties = analyticsProvider.get().XBLtLhuy(origin);
        }
        return maxUserProperties;
    }

    public final void setUserProperty(mtekRf.tDgmK_2.tDgmK_3 userProperty) {
        analyticsProvider.get().ZWE(userProperty);
    }

    public final void ensureAvailable() throws ExperimentException {
        // The public entry points call this first; the helpers below call analyticsProvider.get()
        // directly and assume it is non-null.
        if (analyticsProvider.get() == null) {
            throw new ExperimentException("The Analytics SDK is not available. Please check that the "
                    + "Analytics SDK is included in your app dependencies.");
        }
    }

    public final List<mtekRf.tDgmK_2.tDgmK_3> fetchUserProperties() {
        // Every read of the current state comes from here, so each call reflects the provider at
        // that moment.
        return analyticsProvider.get().UuknI(this.origin, "");
    }
}
