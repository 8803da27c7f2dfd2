package com.cyrira.ianign.gox.data;

import com.cyrira.ianign.gox.entity.DataModel;
import com.cyrira.ianign.gox.util.FileTextReader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The comics shipped with the app (assets/comics.json).
 */
public final class ComicRepository {
    private ComicRepository() {
    }

    /**
     * All comics in file order, read afresh on each call.
     */
    public static List<DataModel> getAll() {
        return new Gson().fromJson(FileTextReader.readText("comics.json"), new TypeToken<List<DataModel>>() { }.getType());
    }
}
