/*
 * Copies an app's string-array, plural and string resources into one flat map of key to text, for
 * the resource class that ALDeviceUtil finds by class name and type. Each load method walks the
 * public fields of that class, takes each field's int as a resource id and keeps it only when
 * Resources names that id exactly like the field; if the field can't be read, the id is looked up
 * by name in the resolver's package instead. Arrays are stored as key[index], plurals as
 * key[category name] and strings under the plain key. All three loaders write into the same map,
 * so calls add to it and an equal key overwrites the earlier value.
 */
package com.sydalio.android;

import android.content.res.Resources;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;

public class ResourceReader {
    /**
     * Name handed to ALDeviceUtil.getResourceClass, together with a ResourceType, to pick the
     * class whose fields are read.
     */
    public final String className;
    /**
     * Supplies the resource class lookup and the two language values used to resolve plural rules.
     */
    public final ALDeviceUtil util;
    /**
     * Collected texts, keyed by field name with an [index] or [plural name] suffix for arrays and
     * plurals; this class never clears it.
     */
    public final HashMap<String, String> values;

    public ResourceReader(ALDeviceUtil util, String className) {
        this.values = new HashMap<>();
        this.util = util;
        this.className = className;
    }

    /**
     * Stores every item of each allowed string-array resource, keyed like name[0], name[1]; a
     * resource whose id can't be confirmed, or whose array lookup throws NotFoundException, adds
     * nothing.
     */
    public void loadStringArrays(StringResolver resolver, Resources resourcesRequest) {
        // A null class, when no array class is found, makes the call do nothing.
        Class resourceClass = this.util.getResourceClass(this.className, ResourceType.ARRAY);
        if (resourceClass != null) {
            for (Field field : resourceClass.getFields()){
                String key = field.getName();
                // Here the allow check runs before any lookup, whereas loadPlurals and loadStrings
                // check only after reading the value.
                if (ALDeviceUtil.isAllowedString(key)) {
                    int resourceId = 0;
                    String[] resultArr = null;
                    try {
                        // For a static field, Field.getInt ignores the object passed, so passing
                        // the class works.
                        resourceId = field.getInt(resourceClass);
                        // Guards against a field whose int points at some other resource: the id
                        // survives only when its entry name equals the field name.
                        String name = resourcesRequest.getResourceEntryName(resourceId);
                        if (!key.equals(name)) { // the ResourceId is not valid!
                            resourceId = 0;
                        }
                    } catch (IllegalAccessException ex) {
                        // When the field can't be read reflectively, the id is resolved by name as
                        // an array in the resolver's package; getIdentifier yields 0 when no such
                        // resource exists.
                        resourceId = resourcesRequest.getIdentifier(key, "array", resolver.getPackageName(null));
                    } catch (Exception exception) {
                        // Any other failure, such as an id unknown to Resources, drops the entry.
                        resourceId = 0;
                    }
                    if (resourceId != 0) {
                        try {
                            resultArr = resourcesRequest.getStringArray(resourceId);
                        } catch (Resources.NotFoundException notFoundException) {
                            String exceptionMessage = notFoundException.toString();
                            SydalioLogger.debug(exceptionMessage);

                            SydalioLogger.debug("Exception trying to get StringArray with key(3) : %s and id : %s for locale : %s - %s", key, resourceId, ALDeviceUtil.getPrimaryLocale(resourcesRequest).getLanguage(), notFoundException.getMessage());
                        }

                        if (resultArr != null) {
                            for (int i = 0; i < resultArr.length; i++) {
                                String value = resultArr[i];
                                // Example: a field colors whose array holds three items gives the
                                // keys colors[0], colors[1] and colors[2].
                                String stringKey = key + "[" + i + "]";
                                // A null item leaves a gap in the indexes rather than storing
                                // null.
                                if (value != null) {
                                    this.values.put(stringKey, value);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores one string per plural category for each plural resource, keyed like name[category],
     * by asking Resources for the quantity string at sample quantities and keeping only the first
     * quantity that resolves to each category.
     */
    public void loadPlurals(StringResolver resolver, Resources resourcesRequest) {
        Class resourceClass = this.util.getResourceClass(this.className, ResourceType.PLURALS);
        if (resourceClass != null) {
            int quantity;
            for (Field field : resourceClass.getFields()){
                String key = field.getName();
                int resourceId = 0;
                try {
                    resourceId = field.getInt(resourceClass);
                    String name = resourcesRequest.getResourceEntryName(resourceId);

                    if (!key.equals(name)) { // the ResourceId is not valid!
                        resourceId = 0;
                    }
                } catch (Resources.NotFoundException exception) {
                    resourceId = 0;
                } catch (IllegalAccessException ex) {
                    resourceId = resourcesRequest.getIdentifier(key, "plurals", resolver.getPackageName(null));
                } catch (Exception exception) {
                    resourceId = 0;
                }
                if (resourceId != 0) {
                    // The quantities are tried in this order; once a rule has been seen, later
                    // quantities that map to it are skipped, so each category's text comes from
                    // the first listed quantity for it. Example: if 2 and 3 resolve to the same
                    // rule, only 2 is queried.
                    int[] quantities = {0, 1, 2, 3, 4, 5, 10, 11, 12, 13, 14, 15, 50, 100, 101, 1000, 1001, 9999, -1};
                    // Made anew for each resource, so every plural collects its own set of
                    // categories.
                    HashSet<Sydalio.PluralRule> pluralRules = new HashSet<>();
                    for (int q : quantities) {
                        quantity = q;
                        HashMap<Sydalio.PluralRule, String> hashMap = PluralRules.pluralNames;
                        // The category comes from PluralRules for the util's long and short
                        // language values, not from Resources.
                        Sydalio.PluralRule rule = PluralRules.resolve(q, this.util.longLanguage, this.util.shortLanguage);
                        if (!pluralRules.contains(rule)) {
                            pluralRules.add(rule);
                            // The suffix is the name pluralNames gives the rule; a rule missing
                            // from that map puts the text null into the key, by Java string
                            // concatenation.
                            String stringKey = key + "[" + PluralRules.pluralNames.get(rule) + "]";
                            // Left as the empty string when getQuantityString throws, and that
                            // empty string is still stored.
                            String resultStr = "";
                            try {
                                resultStr = resourcesRequest.getQuantityString(resourceId, quantity);
                            } catch (Resources.NotFoundException exception) {
                                SydalioLogger.debug(exception.toString());
                                SydalioLogger.debug("Exception trying to get String with key(2) : %s and id : %s for locale : %s - %s", key, resourceId, ALDeviceUtil.getPrimaryLocale(resourcesRequest).getLanguage(), exception.getMessage());
                            }

                            // Disallowed keys are still queried, but their texts are not stored.
                            if (ALDeviceUtil.isAllowedString(key)) {
                                this.values.put(stringKey, resultStr);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A string named ID_SYDALIO_OVERRIDE_ plus the field name, if it exists in the resolver's
     * package, is used instead of the field's id. Its value is still stored under the plain name.
     */
    public void loadStrings(StringResolver resolver, Resources resourcesRequest) {
        // No string class found means nothing is loaded.
        Class resourceClass = this.util.getResourceClass(this.className, ResourceType.STRING);
        if (resourceClass != null) {
            for (Field field : resourceClass.getFields()){
                String key = field.getName();
                String prefix = "ID_SYDALIO_OVERRIDE_";
                int resId = 0;
                try {
                    // The override lookup comes first; getIdentifier returns 0 when no such string
                    // exists, and only then is the field's own id read and checked.
                    resId = resourcesRequest.getIdentifier(prefix + key, "string", resolver.getPackageName(null));
                    if (resId == 0) {
                        resId = field.getInt(resourceClass);
                        String name = resourcesRequest.getResourceEntryName(resId);

                        if (!key.equals(name)) { // the ResourceId is not valid!
                            resId = 0;
                        }
                    }
                } catch (IllegalAccessException ex) {
                    // If the field can't be read, the plain key is resolved by name; the override
                    // lookup already returned 0 to get here.
                    resId = resourcesRequest.getIdentifier(key, "string", resolver.getPackageName(null));
                } catch (Exception exception) {
                    // Any other failure, including an id Resources does not know, drops the key.
                    resId = 0;
                }
                if (resId != 0) {
                    // Left empty when getString throws, so the key is then stored with an empty
                    // value.
                    String value = "";
                    try {
                        value = resourcesRequest.getString(resId);
                    } catch (Resources.NotFoundException exception) {
                        SydalioLogger.debug(exception.toString());
                        SydalioLogger.debug("Exception trying to get String with key(1) : %s and id : %s for locale : %s - %s", key, resId, ALDeviceUtil.getPrimaryLocale(resourcesRequest).getLanguage(), exception.getMessage());
                    }
                    // Filtering by allowed strings happens after the lookup, as in loadPlurals.
                    if (ALDeviceUtil.isAllowedString(key)) {
                        this.values.put(key, value);
                    }
                }
            }
        }
    }

}
