/*
 * Gson type token capturing ArrayList<String> for generic deserialization.
 */
package app.util.activity;

import java.util.ArrayList;

public final class StringListType extends com.google.gson.reflect.TypeToken<ArrayList<String>> {
}
