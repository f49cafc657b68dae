/*
 * Routes a tap on a course record row by an action code fixed at construction: 0 opens a coding
 * test page, 1 a PDF, 2 a folder, 3 a video quiz, 4 a test, 5 one of two PDFs, and any other value
 * a study material page. In every branch the locked flag decides between a purchase toast and the
 * action. All branches read the record given at construction and reach the screen through the host
 * adapter's context, activity or listener.
 */
package com.tornevo.core.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginPrefs;

import config.BuildConfig;

public final class RecordClickListener3 implements View.OnClickListener {

    public final int action;
    public final boolean locked;
    public final RecordListAdapter host;
    public final AllRecordModel record;

    public RecordClickListener3(boolean locked, RecordListAdapter host, AllRecordModel record, int action) {
        this.action = action;
        this.locked = locked;
        this.host = host;
        this.record = record;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
                case 0: {
                    // Cases 0 to 2 start screens and toasts through the host's context, while case
                    // 3 and later use its activity, so both must be set on the host.
                    RecordListAdapter adapter = this.host;
                    if (!this.locked) {
                        Intent intent = new Intent(adapter.context, WebViewActivity.class);
                        LoginPrefs loginPrefs = LoginPrefs.getInstance();
                        AllRecordModel item = this.record;
                        String courseId = item.getCourseId();
                        String quizTitleId = item.getQuizTitleId();
                        String token = loginPrefs.getToken();
                        String userId = loginPrefs.getUserId();
                        // The page address puts course id and quiz title id into the path and
                        // passes the API base address, login token and user id as query
                        // parameters, all joined by plain string concatenation.
                        intent.putExtra("url", "https://courses.example/new-courses/" + courseId + "/coding-test/" + quizTitleId + "?baseUrl=https://api.example/&token=" + token + "&userId=" + userId);
                        intent.putExtra("title", item.getTitle());
                        intent.putExtra("goBack", true);
                        adapter.context.startActivity(intent);
                    } else {
                        Toast.makeText(adapter.context, "Purchase the course to see this coding test", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                case 1: {
                    RecordListAdapter adapter = this.host;
                    if (!this.locked) {
                        Intent intent = new Intent(adapter.context, PdfViewerActivity.class);
                        AllRecordModel item = this.record;
                        // Url, title and save flag are always sent; key is added only when
                        // isPdfEncrypted is "1", and encrypted=true only when the encryption
                        // version is "2". The two checks are independent, so either, both or
                        // neither extra may be added.
                        intent.putExtra("url", item.getPdfLink());
                        intent.putExtra("title", item.getTitle());
                        intent.putExtra("save_flag", item.getSaveFlag());
                        if ("1".equals(item.getIsPdfEncrypted())) {
                            intent.putExtra("key", item.getPdfEncryptionKey());
                        }
                        if ("2".equals(item.getPdf_encryption_version())) {
                            intent.putExtra("encrypted", true);
                        }
                        adapter.context.startActivity(intent);
                    } else {
                        Toast.makeText(adapter.context, "Purchase the course to view this pdf", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                case 2: {
                    RecordListAdapter adapter = this.host;
                    if (!this.locked) {
                          // Opening the folder is left to the host's listener; no Intent is built
                          // here.
                          adapter.listener.folderOnClick(record);
                    } else {
                        Toast.makeText(adapter.context, "Purchase the course to view the content", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                case 3: {
                    RecordListAdapter adapter = this.host;
                    if (this.locked) {
                        Toast.makeText(adapter.activity, "You have to purchase the course to attempt this quiz", Toast.LENGTH_SHORT).show();
                    } else {
                        // Only the quiz title id is passed on; the listener does the fetching.
                        adapter.listener.getVideoQuiz(record.getQuizTitleId());
                    }
                    return;
                }
                case 4: {
                    RecordListAdapter adapter = this.host;

                    AllRecordModel item = record;
                    if (this.locked) {
                        Toast.makeText(adapter.activity, "You have to purchase the course to attempt this test", Toast.LENGTH_SHORT).show();
                    } else {
                        // A present test paper gets the listener's option dialog; otherwise the
                        // global BuildConfig.IS_PDF is set true before the test title is requested
                        // with false. This listener never resets that flag, so it stays true for
                        // later readers.
                        if (adapter.listener.isTestPaperPresent(item.getTestTitleId())) {
                            adapter.listener.showTestOptions(item);
                        } else {
                            BuildConfig.IS_PDF = true;
                            adapter.listener.getTestTitle(item.getTestTitleId(), false);
                        }
                    }
                    return;
                }
                case 5: {
                    RecordListAdapter adapter = this.host;
                    AllRecordModel item = this.record;
                    if (this.locked) {
                        Toast.makeText(adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    } else {
                        // The branch depends on which links are non-empty: both gives the
                        // listener's options, only pdfLink opens it with the first PDF's
                        // encryption fields, anything else opens pdfLink2. Example: pdfLink "" and
                        // pdfLink2 "b.pdf" opens b.pdf; if both are empty the last branch still
                        // runs and passes pdfLink2 as is.
                        if (!AppUtils.isNullOrEmpty(item.getPdfLink()) && !AppUtils.isNullOrEmpty(item.getPdfLink2())) {
                            adapter.listener.showPdfOptions(item);
                        } else if (!AppUtils.isNullOrEmpty(item.getPdfLink())) {
                            Intent intent = new Intent(adapter.activity, PdfViewerActivity.class);
                            intent.putExtra("url", item.getPdfLink());
                            intent.putExtra("title", item.getTitle());
                            intent.putExtra("save_flag", item.getSaveFlag());
                            if ("1".equals(item.getIsPdfEncrypted())) {
                                intent.putExtra("key", item.getPdfEncryptionKey());
                            }
                            if ("2".equals(item.getPdf_encryption_version())) {
                                intent.putExtra("encrypted", true);
                            }
                            adapter.activity.startActivity(intent);
                        } else {
                            Intent intent2 = new Intent(adapter.activity, PdfViewerActivity.class);
                            intent2.putExtra("url", item.getPdfLink2());
                            intent2.putExtra("title", item.getTitle());
                            intent2.putExtra("save_flag", item.getSaveFlag());
                            // The second PDF is checked with its own flag, key and version
                            // getters, not the first PDF's.
                            if ("1".equals(item.getIsPdf2Encrypted())) {
                                intent2.putExtra("key", item.getPdf2EncryptionKey());
                            }
                            if ("2".equals(item.getPdf2_encryption_version())) {
                                intent2.putExtra("encrypted", true);
                            }
                            adapter.activity.startActivity(intent2);
                        }
                    }
                    return;
                }

                default: {
                    RecordListAdapter adapter = this.host;
                    AllRecordModel item = this.record;
                    if (this.locked) {
                        Toast.makeText(adapter.activity, "You have to purchase the course to view Study Material", Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent3 = new Intent(adapter.activity, WebViewActivity.class);
                        // toString() needs a non-null study material link or it throws
                        // NullPointerException; unlike the other viewer branches, no title extra
                        // is sent.
                        intent3.putExtra("url", item.getStudyMaterialLink().toString());
                        intent3.putExtra("goBack", true);
                        adapter.activity.startActivity(intent3);
                    }
                    return;
                }
            }
        }
}
