package com.obsabex.railway;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Holds the type the bookmark list is stored and read as.
 */
public class BookmarkListType {
    public final Type b = new TypeToken<List<QuestionModel>>() {
    }.getType();

    public BookmarkListType(QuestionActivity activity) {
    }
}
