/*
 * Stand-in for OkHttpFinal (cn.finalteam.okhttpfinal.RequestParams), written from this app's calls:
 * the headers and text form fields of one request.
 */
package cn.finalteam.okhttpfinal;

import java.util.ArrayList;
import java.util.List;

public class RequestParams {
    final List<String[]> headers = new ArrayList<>();
    final List<String[]> formParts = new ArrayList<>();

    public void addHeader(String name, String value) {
        headers.add(new String[]{name, value});
    }

    public void addFormDataPart(String name, String value) {
        formParts.add(new String[]{name, value});
    }
}
