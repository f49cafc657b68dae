/*
 * Loads the sections of the selected test title and tracks which sections the user has picked.
 * Both the selected title and the picked sections are stored as JSON in shared preferences, under
 * SELECTED_TEST_TITLE and SELECTED_TEST_SECTION_LIST. fetchTestSectionList picks one of three
 * endpoints and hands the server list, in reverse order, to the listener. The selection methods
 * each read the stored list, change it and write it back, so every call sees the previous call's
 * result. swapTestSectionServerModelList toggles one section and then drives the listener's next
 * button and maximum-selection message from the title's bounds.
 */
package com.tornevo.core.viewmodel;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import logging.AppLogger;

import android.app.Application;

import com.tornevo.core.model.TestSectionResponseModel;
import com.tornevo.core.model.TestSectionServerModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import listeners.TestSectionListener;

public class TestSectionViewModel extends CustomViewModel {
    public TestSectionViewModel(final Application application) {
        super(application);
    }

    /**
     * Offline calls report 1001. Failed calls report 500, and non-2xx responses report their own
     * code.
     */
    public void fetchTestSectionList(final TestSectionListener testSectionListener) {
        logging.AppLogger.log();

        if (AppUtils.isNetworkAvailable(this.getApplication())) {
            // A linked course is handled in the outer else, ahead of the partner-app check, so it
            // takes priority.
            if (!AppUtils.isLinkedCourse()) {
                if (AppUtils.isPartnerApp()) {
                    String baseApiUrl;
                    final Map<String, Object> params = new HashMap<>();
                    baseApiUrl = "https://partnerapi.example/";
                    // The title id must parse as an int, or Integer.parseInt throws before any
                    // request is made.
                    params.put("test_title_id", Integer.parseInt(getSelectedTestTitle().getId()));
                    params.put("client_api_url", "https://clientapi.example/");

                    this.getApi().fetchTestSectionsFromUrl(baseApiUrl + "Test_Series/test_section", params).enqueue(new Callback<TestSectionResponseModel>() {
                        @Override
                        public void onResponse(Call<TestSectionResponseModel> call, Response<TestSectionResponseModel> response) {
                            logging.AppLogger.log(response.code());
                            if (response.isSuccessful() && response.code() < 300) {
                                if (response.body() != null) {
                                    logging.AppLogger.log(response.body());
                                    // The list is reversed in place before it is shown, so [A, B,
                                    // C] from the server is displayed as [C, B, A].
                                    Collections.reverse(response.body().getData());
                                    // The listener's view is set even when the list is empty. The
                                    // 404 report follows afterwards.
                                    testSectionListener.setView(response.body().getData());
                                    if (response.body().getData().size() == 0) {
                                        TestSectionViewModel.this.handleError(testSectionListener, 404);
                                    }
                                }
                            } else {
                                TestSectionViewModel.this.handleError(testSectionListener, response.code());
                            }
                        }

                        @Override
                        public void onFailure(Call<TestSectionResponseModel> call, Throwable t) {
                            TestSectionViewModel.this.handleError(testSectionListener, 500);
                        }
                    });
                } else {
                    // The default endpoint takes only the numeric title id.
                    this.getApi().fetchTestSections(Integer.parseInt(this.getSelectedTestTitle().getId())).enqueue(new Callback<TestSectionResponseModel>() {
                        @Override
                        public void onResponse(Call<TestSectionResponseModel> call, Response<TestSectionResponseModel> response) {
                            logging.AppLogger.log(response.code());
                            if (response.isSuccessful() && response.code() < 300) {
                                if (response.body() != null) {
                                    logging.AppLogger.log(response.body());
                                    Collections.reverse(response.body().getData());
                                    testSectionListener.setView(response.body().getData());
                                    // This branch checks with isNullOrEmpty, while the other two
                                    // check size() == 0. For an empty list both reach the same
                                    // 404.
                                    if (AppUtils.isNullOrEmpty(response.body().getData())) {
                                        TestSectionViewModel.this.handleError(testSectionListener, 404);
                                    }
                                }
                            } else {
                                TestSectionViewModel.this.handleError(testSectionListener, response.code());
                            }
                        }

                        @Override
                        public void onFailure(Call<TestSectionResponseModel> call, Throwable t) {
                            TestSectionViewModel.this.handleError(testSectionListener, 500);
                        }
                    });
                }
            } else {
                String baseApiUrl;
                Map<String, Object> map = new HashMap<>();
                // The linked-course request sends only test_title_id to the course's own base URL.
                baseApiUrl = AppUtils.getLinkedCourse().getApiUrl();
                map.put("test_title_id", Integer.parseInt(this.getSelectedTestTitle().getId()));
                this.getApi().fetchTestSectionsFromUrl(baseApiUrl + "Test_Series/test_section", map).enqueue(new Callback<TestSectionResponseModel>() {
                    @Override
                    public void onResponse(Call<TestSectionResponseModel> call, Response<TestSectionResponseModel> response) {
                        logging.AppLogger.log(response.code());
                        if (response.isSuccessful() && response.code() < 300) {
                            if (response.body() != null) {
                                logging.AppLogger.log(response.body());
                                Collections.reverse(response.body().getData());
                                testSectionListener.setView(response.body().getData());
                                if (response.body().getData().size() == 0) {
                                    TestSectionViewModel.this.handleError(testSectionListener, 404);
                                }
                            }
                        } else {
                            TestSectionViewModel.this.handleError(testSectionListener, response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<TestSectionResponseModel> call, Throwable t) {
                        TestSectionViewModel.this.handleError(testSectionListener, 500);
                    }
                });
            }
        } else {
            this.handleError(testSectionListener, 1001);
        }
    }

    /**
     * Deserializes the stored title. When nothing is stored, it returns a fresh TestTitleModel
     * instead of null.
     */
    public TestTitleModel getSelectedTestTitle() {
        final Gson gson = new Gson();
        final Type type = new TypeToken<TestTitleModel>() {
        }.getType();
        final TestTitleModel testTitleModel = gson.fromJson(this.getSharedPreferences().getString("SELECTED_TEST_TITLE", (String) null), type);
        return (testTitleModel == null) ? new TestTitleModel() : testTitleModel;
    }

    /**
     * Never returns null. A missing or reset entry yields a new empty list, so callers can change
     * and re-store it directly.
     */
    public ArrayList<TestSectionServerModel> getTestSectionServerModelList() {
        final Gson gson = new Gson();
        final Type type = new TypeToken<ArrayList<TestSectionServerModel>>() {
        }.getType();
        final ArrayList<TestSectionServerModel> list = gson.fromJson(this.getSharedPreferences().getString("SELECTED_TEST_SECTION_LIST", (String) null), type);
        return (list == null) ? new ArrayList<TestSectionServerModel>() : list;
    }

    /**
     * Matches by section id using equals, so the argument's section id must be non-null. Other
     * fields are not compared.
     */
    public boolean isSectionSelected(final TestSectionServerModel testSectionServerModel) {
        final ArrayList<TestSectionServerModel> list = this.getTestSectionServerModelList();
        list.size();
        logging.AppLogger.log();
        TestSectionServerModel testSectionServerModel2 = null;
        for (final TestSectionServerModel testSectionServerModel3 : list) {
            if (testSectionServerModel.getSectionId().equals(testSectionServerModel3.getSectionId())) {
                testSectionServerModel2 = testSectionServerModel3;
            }
        }
        return testSectionServerModel2 != null;
    }

    public void resetSelectedTestSection() {
        // Storing null makes the stored string read back as null, and Gson turns that into null.
        // getTestSectionServerModelList then returns an empty list.
        this.getEditor().putString("SELECTED_TEST_SECTION_LIST", (String) null);
        this.getEditor().commit();
    }

    /**
     * Appends without checking for duplicates, so calling it twice with the same section stores
     * two entries.
     */
    public void setMandatoryTestSectionServerModelList(final TestSectionServerModel testSectionServerModel) {
        final ArrayList<TestSectionServerModel> testSectionServerModelList = this.getTestSectionServerModelList();
        testSectionServerModelList.add(testSectionServerModel);
        this.getEditor().putString("SELECTED_TEST_SECTION_LIST", new Gson().toJson(testSectionServerModelList));
        this.getEditor().commit();
    }

    public void swapTestSectionServerModelList(final TestSectionListener testSectionListener, final TestSectionServerModel obj) {
        final ArrayList<TestSectionServerModel> testSectionServerModelList = this.getTestSectionServerModelList();
        int n = -1;
        // Finds the last index with the same section id. -1 means the section is not yet selected.
        for (int i = 0; i < testSectionServerModelList.size(); ++i) {
            if (obj.getSectionId().equals(testSectionServerModelList.get(i).getSectionId())) {
                n = i;
            }
        }
        // Toggles selection: an unselected section is added, and a selected one is removed at that
        // index.
        if (n == -1) {
            testSectionServerModelList.add(obj);
        } else {
            testSectionServerModelList.remove(n);
        }
        this.getEditor().putString("SELECTED_TEST_SECTION_LIST", new Gson().toJson(testSectionServerModelList));
        this.getEditor().commit();
        boolean b2 = false;
        // The next button is enabled only when min ≤ size ≤ max. For example, with min 2 and max
        // 3, a size of 2 gives true and a size of 4 gives false.
        if (testSectionServerModelList.size() >= Integer.parseInt(this.getSelectedTestTitle().getMinimumSection())) {
            final int size = testSectionServerModelList.size();
            if (size <= Integer.parseInt(this.getSelectedTestTitle().getMaximumSection())) {
                b2 = true;
            }
        }
        testSectionListener.activateNextButton(b2);
        // The message shows only when the count goes above the maximum. With max 3, a size of 4
        // gives true and a size of 3 gives false.
        testSectionListener.showMaximumSelectionMessage(testSectionServerModelList.size() > Integer.parseInt(this.getSelectedTestTitle().getMaximumSection()));
    }

}
