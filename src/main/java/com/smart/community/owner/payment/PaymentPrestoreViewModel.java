/*
 * Drives the prepayment screen for one house or parking target, keeping all amounts in cents and
 * showing them as two-decimal strings. requestPrestoreInfo loads the target's prestore details for
 * the current month count. It fills the display fields and the first usable discount activity,
 * then clears any selection and resets every total. addSelectCost and removeSelectCost maintain
 * the selected costs and recompute total, discount and standardIds, which requestPrestore then
 * submits. The pay result is stored in the LiveData matching payType (2 WeChat, 3 Alipay), and
 * switching type or calling close() closes the pending record of the other channel.
 */
package com.smart.community.owner.payment;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.pritania.community.owner.R;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.App;
import com.smart.community.owner.model.PayResult;
import com.smart.community.owner.repository.PaymentRepo;

import retrofit2.Call;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PaymentPrestoreViewModel extends BaseViewModel {
    /**
     * Always renders two decimals, e.g. 1234 cents divided by 100 gives "12.34".
     */
    private static final DecimalFormat DF = new DecimalFormat("0.00");

    private PaymentRepo paymentRepo = new PaymentRepo();

    /**
     * Holds the latest prestore-info request so that a new request can cancel it before starting.
     */
    private Call call;

    // 选择的缴费对象
    public final MutableLiveData<Map> itemData = new MutableLiveData<>();
    // 缴费对象的预存数据
    public final MutableLiveData<Map> detailData = new MutableLiveData<>();

    /**
     * These defaults describe a house target and are overwritten in onDetailLoaded according to
     * targetType.
     */
    public final MutableLiveData<Integer> targetLogo = new MutableLiveData<>(R.drawable.ic_property_prestore);
    public final MutableLiveData<String> targetInfoTitle = new MutableLiveData<>("缴费房屋");
    public final MutableLiveData<String> targetInfo = new MutableLiveData<>();
    public final MutableLiveData<String> payTypeName = new MutableLiveData<>("房屋费用");

    public final MutableLiveData<Integer> latestActivityLogo = new MutableLiveData<>(R.drawable.icon_discount_prestore);
    public final MutableLiveData<String> latestActivityType = new MutableLiveData<>(); // 预存优惠 或 普通优惠
    public final MutableLiveData<String> latestActivityContent = new MutableLiveData<>();
    // 优惠活动的list
    public final MutableLiveData<List<Map>> activityList = new MutableLiveData<>();
    // 预存缴费的list
    public final MutableLiveData<List<Map>> costList = new MutableLiveData<>();

    public final MutableLiveData<String> remark = new MutableLiveData<>();

    // 缴费月份, 默认1个月
    public final MutableLiveData<Integer> month = new MutableLiveData<>(1);
    public final MutableLiveData<String> selfDefineMonth = new MutableLiveData<>();

    // 所选支付方式的账户
    public final MutableLiveData<String> payAccount = new MutableLiveData<>();
    /**
     * Display strings in whole units; every detail load resets them to "0.00" until costs are
     * selected again.
     */
    public final MutableLiveData<String> totalAmount = new MutableLiveData<>("0.00");
    public final MutableLiveData<String> discountAmount = new MutableLiveData<>("0.00");
    public final MutableLiveData<String> deductAmount = new MutableLiveData<>("0.00");
    public final MutableLiveData<String> preStoreAmount = new MutableLiveData<>("0.00");

    public final MutableLiveData<PayResult> payResultWechat = new MutableLiveData<>();
    public final MutableLiveData<PayResult> payResultAlipay = new MutableLiveData<>();
    // 支付方式
    public final MutableLiveData<Integer> payType = new MutableLiveData<>(3); // 2|微信，3|支付宝


    // 选中的要缴费的项目
    private List<Map> selectCosts = new ArrayList<>();
    /**
     * Rebuilt from selectCosts on every computeAmount, one entry per selected cost in selection
     * order, null ids included.
     */
    private List<String> standardIds = new ArrayList<>();

    // 以分为单位的金额
    private int total = 0;
    /**
     * Integer cents passed as-is to submitPrestorePayment; only computeAmount and a detail load
     * change them.
     */
    private int discount = 0;

    /**
     * payType is set before the account request returns, so a submit made meanwhile already routes
     * its result to payResultWechat.
     */
    public void requestWeChatAccount() {
        payType.setValue(2);
        paymentRepo.getAccount(App.projectId, 2, new SimpleCallback(this) {
            @Override
            public void onSuccess(Object o) {
                String s = (String) o;
                onAccountLoaded(s);
            }

            public void onAccountLoaded(String s) {
                payAccount.setValue(s);
            }
        });
        // An order already opened through Alipay is closed on the server, and its result is
        // cleared only once the close succeeds.
        if (payResultAlipay.getValue() != null) {
            paymentRepo.closeRecord(payResultAlipay.getValue().getPayRecordId(), new SimpleCallback(this) {
                @Override
                public void onSuccess(Object o) {
                    payResultAlipay.setValue(null);
                }
            });
        }
    }

    /**
     * Mirror of requestWeChatAccount for Alipay: sets type 3, loads that account and closes any
     * open WeChat record.
     */
    public void requestAliPayAccount() {
        payType.setValue(3);
        paymentRepo.getAccount(App.projectId, 3, new SimpleCallback(this) {
            @Override
            public void onSuccess(Object o) {
                String s = (String) o;
                onAccountLoaded(s);
            }

            public void onAccountLoaded(String s) {
                payAccount.setValue(s);
            }
        });
        if (payResultWechat.getValue() != null) {
            paymentRepo.closeRecord(payResultWechat.getValue().getPayRecordId(), new SimpleCallback(this) {
                @Override
                public void onSuccess(Object o) {
                    payResultWechat.setValue(null);
                }
            });
        }
    }

    /**
     * itemData must already hold targetType as a Double and targetId as a String; a null itemData
     * throws here before any request.
     */
    public void requestPrestoreInfo() {
        int targetType = ((Double) itemData.getValue().get("targetType")).intValue();

        // Cancels the previous request so that only the latest request, for the latest month
        // count, is left running.
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }

        call = paymentRepo.getPrestoreActual(
                App.projectId,
                (String) itemData.getValue().get("targetId"),
                targetType,
                month.getValue(),
                2,
                new SimpleCallback(this) {
                    @Override
                    public void onSuccess(Object o) {
                        Map map = (Map) o;
                        onDetailLoaded(map);
                    }

                    public void onDetailLoaded(Map map) {
                        detailData.setValue(map);
                        // targetType 1 selects the house logo and labels; any other value selects
                        // the parking ones.
                        targetLogo.setValue(1 == targetType ? R.drawable.ic_property_prestore : R.drawable.ic_parking_prestore);
                        payTypeName.setValue(1 == targetType ? "房屋费用" : "车位费用");
                        targetInfoTitle.setValue(1 == targetType ? "缴费房屋" : "缴费车位");
                        // Joins project name, parentName and targetNo with spaces; a missing key
                        // shows as "null".
                        targetInfo.setValue(App.projectName + " " + itemData.getValue().get("parentName") + " " + itemData.getValue().get("targetNo"));
                        List<Map> activities = (List) map.get("activityList");
                        activityList.setValue(activities);
                        // The first activity with useful == true wins and stops the loop. Type 1
                        // gives the prestore label and type 2 the normal one, while any other type
                        // keeps the previous label but still shows the name. For [useful=false,
                        // useful=true type 2 "A"], content becomes "A" with the normal label. If
                        // none is useful, content ends null.
                        if (activities != null && !activities.isEmpty()) {
                            for (Map activity : activities) {
                                Boolean useful = (Boolean) activity.get("useful");
                                if (useful != null && useful) {
                                    // 1|预存优惠; 2|普通优惠
                                    int type = ((Double) activity.get("type")).intValue();
                                    if (1 == type) {
                                        latestActivityType.setValue("预存优惠");
                                        latestActivityLogo.setValue(R.drawable.icon_discount_prestore);
                                    } else if (2 == type) {
                                        latestActivityType.setValue("普通优惠");
                                        latestActivityLogo.setValue(R.drawable.icon_discount_normal);
                                    }
                                    String name = (String) activity.get("name");
                                    latestActivityContent.setValue(name);
                                    break;
                                } else {
                                    latestActivityContent.setValue(null);
                                }
                            }
                        } else {
                            latestActivityContent.setValue(null);
                        }

                        // The cost list is replaced, so the old selection, ids and cent totals are
                        // dropped to keep them consistent with what is shown.
                        List<Map> costs = (List) map.get("costList");
                        selectCosts.clear();
                        standardIds.clear();
                        total = 0;
                        discount = 0;
                        costList.setValue(costs);

                        totalAmount.setValue("0.00");
                        discountAmount.setValue("0.00");
                        deductAmount.setValue("0.00");
                        preStoreAmount.setValue("0.00");
                    }
                }
        );
    }

    /**
     * Sends whatever total, discount and standardIds the last computeAmount produced, so an empty
     * selection submits 0 and an empty id list.
     */
    public void requestPrestore() {
        Map map = itemData.getValue();
        String targetId = (String) map.get("targetId");
        int targetType = ((Double) map.get("targetType")).intValue();


        paymentRepo.submitPrestorePayment(
                targetType,
                App.projectId,
                remark.getValue(),
                month.getValue(),
                payType.getValue(),
                targetId,
                total,
                discount,
                standardIds,
                new SimpleCallback(this) {
                    @Override
                    public void onSuccess(Object o) {
                        PayResult payResult = (PayResult) o;
                        onPrestoreSubmitted(payResult);
                    }

                    public void onPrestoreSubmitted(PayResult payResult) {
                        // payType is read when the response arrives, not when the request was
                        // sent; a result for any other type is dropped.
                        if (payType.getValue() == 2) {
                            payResultWechat.setValue(payResult);
                        } else if (payType.getValue() == 3) {
                            payResultAlipay.setValue(payResult);
                        }
                    }
                }
        );
    }

    /**
     * Does not check for an existing entry, so adding the same cost twice counts it twice in the
     * totals.
     */
    public void addSelectCost(Map cost) {
        selectCosts.add(cost);
        computeAmount();
    }

    /**
     * Removes only the first equal entry, then recomputes from what remains.
     */
    public void removeSelectCost(Map cost) {
        selectCosts.remove(cost);
        computeAmount();
    }

    /**
     * Compares with Map.equals, so a cost with the same contents counts as selected even if it is
     * a different instance.
     */
    public boolean isCostSelected(Map cost) {

        for (Map item : selectCosts) {
            if (item.equals(cost)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Recomputes everything from selectCosts, so the result never depends on earlier add or remove
     * order.
     */
    private void computeAmount() {
        double _deductTotal = 0;
        discount = 0;
        total = 0;
        standardIds.clear();

        for (Map item : selectCosts) {
            Double _total = (Double) item.get("totalAmount");
            if (_total != null) {
                // Compound assignment narrows the Double sum back to int, so any fraction of a
                // cent is dropped after each addition.
                total += _total;
            }
            Double _discount = (Double) item.get("totalDiscount");
            if (_discount != null) {
                discount += _discount;
            }
            // unPayUpCost is kept as a double and is never narrowed, unlike total and discount.
            Double _deduct = (Double) item.get("unPayUpCost");
            if (_deduct != null) {
                _deductTotal += _deduct;
            }

            standardIds.add((String) item.get("standardId"));
        }

        // With totalAmount 12000, totalDiscount 500 and unPayUpCost 3000, payment is 11500 and
        // prestore is 9000. The displayed values are then "115.00" to pay, "5.00" discount,
        // "30.00" deduct and "90.00" prestore.
        int payment = total - discount;
        double prestore = total - _deductTotal;

        totalAmount.setValue(DF.format(payment / 100F));
        discountAmount.setValue(DF.format(discount / 100F));
        deductAmount.setValue(DF.format(_deductTotal / 100.0));
        preStoreAmount.setValue(DF.format(prestore / 100.0));
    }

    /**
     * Closes both pending records on the server but leaves the result LiveData values in place.
     */
    public void close() {
        if (payResultWechat.getValue() != null) {
            paymentRepo.closeRecord(payResultWechat.getValue().getPayRecordId(), new SimpleCallback(this) {
                @Override
                public void onSuccess(Object o) {

                }
            });
        }
        if (payResultAlipay.getValue() != null) {
            paymentRepo.closeRecord(payResultAlipay.getValue().getPayRecordId(), new SimpleCallback(this) {
                @Override
                public void onSuccess(Object o) {

                }
            });
        }
    }
}
