/*
 * Runs DeferredReply for kinds 0, 1, 2 and 7 against a p_2 that records each answer, expecting
 * exactly four answers in run order: an empty HashMap, the error code "abort", null, then
 * "notImplemented".
 */
package com.rentedor.just_audio;

import static org.junit.Assert.assertEquals;

import E3.p_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;

public class ReplyTest {
    @Test
    public void eachKindAnswersItsResultOnce() {
        List<Object> answers = new ArrayList<>();
        p_2 result = new p_2() {
            public void success(Object value) {
                answers.add(value);
            }

            // Only the code is recorded, so the message and details of an error go unchecked.
            public void error(String code, String message, Object details) {
                answers.add(code);
            }

            public void notImplemented() {
                answers.add("notImplemented");
            }
        };
        for (int kind : new int[] {0, 1, 2, 7}) {
            new DeferredReply(result, kind).run();
        }
        assertEquals(Arrays.asList(new HashMap<>(), "abort", null, "notImplemented"), answers);
    }
}
