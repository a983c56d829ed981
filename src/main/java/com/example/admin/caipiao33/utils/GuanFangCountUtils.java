/*
 * Counts how many bets a lottery selection stands for, and checks and normalizes typed-in bet
 * numbers, keyed by a play-type string ("ssc", "e11x5", "pk10", "k3", "fc3d") and a play ID of the
 * form "x-y-z". getZhuDanCount routes the selected ball rows, a list of rows of GuanFangBallBean,
 * to private counting helpers that multiply, sum, enumerate or combine row sizes.
 * getInputZhuDanCount routes comma-separated text to legalizationNum, which checks every token
 * against per-lottery whitelists, strips a leading zero, sorts each entry that is not a straight
 * (positional) one and drops duplicate entries through ifRepeat and array2String. Every rejection calls ToastUtil.show with the same
 * invalid-selection message and returns 0 or null. The only shared state is the constant lists, so
 * all methods are stateless and can be called in any order.
 */
package com.example.admin.caipiao33.utils;

import com.example.admin.caipiao33.bean.GuanFangBallBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 统计投注信息工具
 */
public class GuanFangCountUtils {

    /**
     * 各彩种允许输入的号码
     */
    // 时时彩合法号码
    private static final List<String> SSCNUMS = Arrays.asList("0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "00", "01", "02", "03", "04", "05", "06", "07", "08", "09");
    // 北京赛车合法号码
    private static final List<String> PK10NUMS = Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "01", "02", "03", "04", "05", "06", "07", "08", "09");
    // 11选5合法号码
    private static final List<String> E11X5NUMS = Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "01", "02", "03", "04", "05", "06", "07", "08", "09");
    // 快三合法号码
    private static final List<String> K3NUMS = Arrays.asList("1", "2", "3", "4", "5", "6", "01", "02", "03", "04", "05", "06");
    // 福彩3D合法号码
    private static final List<String> FC3DNUMS = Arrays.asList("0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "00", "01", "02", "03", "04", "05", "06", "07", "08", "09");

    // 时时彩复式投注类型
    private static final List<String> SSCFUSHITYPE = Arrays.asList("1-1-1", "2-1-1", "2-3-1", "3-1-1", "3-4-1", "3-7-1", "4-1-1", "5-1-1");
    // 11选5复式投注类型
    private static final List<String> E11X5FUSHITYPE = Arrays.asList("1-1-1", "1-2-1", "1-3-1", "2-1-1", "2-2-1");
    // 11选5不定位 Play ID
    private static final List<String> E11X5BUDINGWEITYPE = Arrays.asList("3-1-1", "3-1-2", "3-1-3");

    /**
     * 获取注数
     *
     * @param gfChecked  投注号码
     * @param gfPlayId   官方玩法 ID
     * @param gfPlayType 官方彩种类型
     * @return 注数信息
     */
    public static int getZhuDanCount(List<List<GuanFangBallBean>> gfChecked, String gfPlayId, String gfPlayType) {
        // A null or empty row list, or an empty play ID or type, is rejected before any dispatch.
        // From here on a result of 0 always means "not a valid bet", whether or not a toast was
        // shown. Play IDs are compared one by one, so the first matching branch wins.
        if (gfChecked == null || gfChecked.size() == 0 || StringUtils.isEmpty2(gfPlayId)
                || StringUtils.isEmpty2(gfPlayType)) {
            ToastUtil.show("所选号码不合法，请重新选择！");
            return 0;
        }
        switch (gfPlayType) {
            case "ssc":
                // Straight multi-position plays count the product of the row sizes. For example,
                // rows holding 2, 3 and 1 balls give 2*3*1 = 6 bets.
                if (SSCFUSHITYPE.contains(gfPlayId)) {
                    return getSSCFsSize(gfChecked);
                }
                // This ID sums the ball counts of all rows instead of multiplying them. For
                // example, rows of 3 and 2 balls give 5.
                if (gfPlayId.equals("7-1-1")) {
                    return getE11X5BDWSize(gfChecked);
                }
                // The count is the number of 5-ball groups that Combine builds from the first row.
                // Any other rows are ignored.
                if (gfPlayId.equals("1-2-1")) {
                    return getSSCZX120Size(gfChecked, 5);
                }
                // Row 0 is the base row here. Each of its balls is matched with 3-ball groups
                // taken from row 1 after every ball with the same number has been removed. Row 0
                // needs at least 1 ball and row 1 at least 3 before counting starts.
                if (gfPlayId.equals("1-2-2")) {
                    return getSSCZX12Size(gfChecked, 1, 3, 3, 0);
                }
                // Row 1 is the base row. Each of its balls is matched with pairs from row 0 that
                // exclude its own number. Row 0 needs at least 2 balls and row 1 at least 1.
                if (gfPlayId.equals("1-2-3")) {
                    return getSSCZX12Size(gfChecked, 2, 1, 2, 1);
                }
                // Row 0 is the base row, matched with pairs from row 1. Row 0 needs at least 1
                // ball and row 1 at least 2.
                if (gfPlayId.equals("1-2-4")) {
                    return getSSCZX12Size(gfChecked, 1, 2, 2, 0);
                }
                if (gfPlayId.equals("1-2-4")) {
                    return getSSCZX12Size(gfChecked, 1, 2, 2, 0);
                }
                if (gfPlayId.equals("1-2-4")) {
                    return getSSCZX12Size(gfChecked, 1, 2, 2, 0);
                }
                // This ID and the next one are counted the same way. Row 1 is the base row, and
                // each of its balls is matched with single balls from row 0 that carry a different
                // number.
                if (gfPlayId.equals("1-2-5")) {
                    return getSSCZX12Size(gfChecked, 1, 1, 1, 1);
                }
                if (gfPlayId.equals("1-2-6")) {
                    return getSSCZX12Size(gfChecked, 1, 1, 1, 1);
                }
                // The straight product is multiplied by 4. For example, rows of 2, 1, 1 and 1
                // balls give 2*4 = 8.
                if (gfPlayId.equals("2-1-3")) {
                    return getSSCFsSize(gfChecked) * 4;
                }
                if (gfPlayId.equals("2-3-3")) {
                    return getSSCFsSize(gfChecked) * 4;
                }
                // The count is the number of 4-ball groups from the first row.
                if (gfPlayId.equals("2-2-1")) {
                    return getSSCZX120Size(gfChecked, 4);
                }
                // Row 0 is the base row, and each of its balls is matched with pairs from row 1
                // that exclude its number.
                if (gfPlayId.equals("2-2-2")) {
                    return getSSCZX12Size(gfChecked, 1, 2, 2, 0);
                }
                // The count is the number of 2-ball groups from the first row.
                if (gfPlayId.equals("2-2-3")) {
                    return getSSCZX120Size(gfChecked, 2);
                }
                // Row 0 is the base row, matched with single balls from row 1 that carry a
                // different number.
                if (gfPlayId.equals("2-2-4")) {
                    return getSSCZX12Size(gfChecked, 1, 1, 1, 0);
                }
                if (gfPlayId.equals("2-3-3")) {
                    return getSSCZX12Size(gfChecked, 1, 1, 1, 0);
                }
                // The 2-4-x IDs use the same four counting rules as 2-2-1 through 2-2-4 above.
                if (gfPlayId.equals("2-4-1")) {
                    return getSSCZX120Size(gfChecked, 4);
                }
                if (gfPlayId.equals("2-4-2")) {
                    return getSSCZX12Size(gfChecked, 1, 2, 2, 0);
                }
                if (gfPlayId.equals("2-4-3")) {
                    return getSSCZX120Size(gfChecked, 2);
                }
                if (gfPlayId.equals("2-4-4")) {
                    return getSSCZX12Size(gfChecked, 1, 1, 1, 0);
                }

                // The straight product is multiplied by 3. For example, rows of 2, 2 and 1 balls
                // give 12.
                if (gfPlayId.equals("3-1-3")) {
                    return getSSCFsSize(gfChecked) * 3;
                }
                // The count is the number of three-digit outcomes (000 to 999) whose span equals
                // one of the selected values.
                if (gfPlayId.equals("3-1-5")) {
                    return getSSCZXKDSize(gfChecked, 3);
                }
                // The count is the number of ordered three-digit outcomes whose digit sum equals
                // one of the selected values.
                if (gfPlayId.equals("3-1-4")) {
                    return getSSCHZSize(gfChecked, 3, false);
                }
                // The count is the number of 2-ball groups from the single row, doubled inside
                // getSSCZ3FSSize.
                if (gfPlayId.equals("3-2-1")) {
                    return getSSCZ3FSSize(gfChecked, 2);
                }
                // The count is the number of 3-ball groups from the single row.
                if (gfPlayId.equals("3-2-3")) {
                    return getSSCZ3FSSize(gfChecked, 3);
                }
                // Any non-empty single row yields the fixed count 54, however many balls are
                // selected.
                if (gfPlayId.equals("3-2-5")) {
                    if (gfChecked.size() == 1 && gfChecked.get(0).size() != 0) {
                        return 54;
                    } else {
                        ToastUtil.show("所选号码不合法，请重新选择！");
                        return 0;
                    }
                }
                // With one non-empty row the count is simply the number of balls selected.
                if (gfPlayId.equals("3-3-1")) {
                    if (gfChecked.size() == 1 && gfChecked.get(0).size() != 0) {
                        return gfChecked.get(0).size();
                    } else {
                        ToastUtil.show("所选号码不合法，请重新选择！");
                        return 0;
                    }
                }

                // The 3-4-x and 3-5-x IDs and 3-6-1 repeat the 3-1-x, 3-2-x and 3-3-1 rules above
                // one for one.
                if (gfPlayId.equals("3-4-3")) {
                    return getSSCFsSize(gfChecked) * 3;
                }
                if (gfPlayId.equals("3-4-5")) {
                    return getSSCZXKDSize(gfChecked, 3);
                }
                if (gfPlayId.equals("3-4-4")) {
                    return getSSCHZSize(gfChecked, 3, false);
                }
                if (gfPlayId.equals("3-5-1")) {
                    return getSSCZ3FSSize(gfChecked, 2);
                }
                if (gfPlayId.equals("3-5-3")) {
                    return getSSCZ3FSSize(gfChecked, 3);
                }
                if (gfPlayId.equals("3-5-5")) {
                    if (gfChecked.size() == 1 && gfChecked.get(0).size() != 0) {
                        return 54;
                    } else {
                        ToastUtil.show("所选号码不合法，请重新选择！");
                        return 0;
                    }
                }
                if (gfPlayId.equals("3-6-1")) {
                    if (gfChecked.size() == 1 && gfChecked.get(0).size() != 0) {
                        return gfChecked.get(0).size();
                    } else {
                        ToastUtil.show("所选号码不合法，请重新选择！");
                        return 0;
                    }
                }

                // The 3-7-x, 3-8-x and 3-9-1 IDs repeat the same rules again; 3-7-4 is the sum and
                // 3-7-5 the span.
                if (gfPlayId.equals("3-7-3")) {
                    return getSSCFsSize(gfChecked) * 3;
                }
                if (gfPlayId.equals("3-7-4")) {
                    return getSSCHZSize(gfChecked, 3, false);
                }
                if (gfPlayId.equals("3-7-5")) {
                    return getSSCZXKDSize(gfChecked, 3);
                }
                if (gfPlayId.equals("3-8-1")) {
                    return getSSCZ3FSSize(gfChecked, 2);
                }
                if (gfPlayId.equals("3-8-3")) {
                    return getSSCZ3FSSize(gfChecked, 3);
                }
                if (gfPlayId.equals("3-8-5")) {
                    if (gfChecked.size() == 1 && gfChecked.get(0).size() != 0) {
                        return 54;
                    } else {
                        ToastUtil.show("所选号码不合法，请重新选择！");
                        return 0;
                    }
                }
                if (gfPlayId.equals("3-9-1")) {
                    if (gfChecked.size() == 1 && gfChecked.get(0).size() != 0) {
                        return gfChecked.get(0).size();
                    } else {
                        ToastUtil.show("所选号码不合法，请重新选择！");
                        return 0;
                    }
                }


                // The count is the number of ordered two-digit outcomes (00 to 99) whose sum
                // matches a selected value.
                if (gfPlayId.equals("4-1-3")) {
                    return getSSCHZSize(gfChecked, 2, false);
                }
                // The count is the number of ordered two-digit outcomes whose span matches a
                // selected value.
                if (gfPlayId.equals("4-1-4")) {
                    return getSSCZXKDSize(gfChecked, 2);
                }
                // The count is the number of 2-ball groups from the first row.
                if (gfPlayId.equals("4-2-1")) {
                    return getSSCZX120Size(gfChecked, 2);
                }
                // Group-mode two-digit sum: only pairs with two different digits count, and each
                // unordered pair counts once.
                if (gfPlayId.equals("4-2-3")) {
                    return getSSCHZSize(gfChecked, 2, true);
                }
                // Any non-empty single row yields the fixed count 9.
                if (gfPlayId.equals("4-2-4")) {
                    if (gfChecked.size() == 1 && gfChecked.get(0).size() != 0) {
                        return 9;
                    } else {
                        ToastUtil.show("所选号码不合法，请重新选择！");
                        return 0;
                    }
                }

                // The 5-x-x IDs repeat the 4-x-x rules above one for one.
                if (gfPlayId.equals("5-1-3")) {
                    return getSSCHZSize(gfChecked, 2, false);
                }
                if (gfPlayId.equals("5-1-4")) {
                    return getSSCZXKDSize(gfChecked, 2);
                }
                if (gfPlayId.equals("5-2-1")) {
                    return getSSCZX120Size(gfChecked, 2);
                }
                if (gfPlayId.equals("5-2-3")) {
                    return getSSCHZSize(gfChecked, 2, true);
                }
                if (gfPlayId.equals("5-2-4")) {
                    if (gfChecked.size() == 1 && gfChecked.get(0).size() != 0) {
                        return 9;
                    } else {
                        ToastUtil.show("所选号码不合法，请重新选择！");
                        return 0;
                    }
                }
                // The 6-x-x IDs count groups of size 1, 2 or 3 from the first row, as listed per
                // ID.
                if (gfPlayId.equals("6-1-1")) {
                    return getSSCZX120Size(gfChecked, 1);
                }
                if (gfPlayId.equals("6-1-2")) {
                    return getSSCZX120Size(gfChecked, 2);
                }
                if (gfPlayId.equals("6-1-3")) {
                    return getSSCZX120Size(gfChecked, 1);
                }
                if (gfPlayId.equals("6-1-4")) {
                    return getSSCZX120Size(gfChecked, 2);
                }
                if (gfPlayId.equals("6-2-1")) {
                    return getSSCZX120Size(gfChecked, 1);
                }
                if (gfPlayId.equals("6-2-2")) {
                    return getSSCZX120Size(gfChecked, 2);
                }
                if (gfPlayId.equals("6-2-3")) {
                    return getSSCZX120Size(gfChecked, 1);
                }
                if (gfPlayId.equals("6-2-4")) {
                    return getSSCZX120Size(gfChecked, 2);
                }
                if (gfPlayId.equals("6-3-1")) {
                    return getSSCZX120Size(gfChecked, 1);
                }
                if (gfPlayId.equals("6-3-2")) {
                    return getSSCZX120Size(gfChecked, 2);
                }
                if (gfPlayId.equals("6-3-3")) {
                    return getSSCZX120Size(gfChecked, 3);
                }
                // An ssc play ID that no branch matched returns 0 without a toast.
                return 0;
            case "e11x5":
                // Straight e11x5 plays multiply the row sizes, just like ssc.
                if (E11X5FUSHITYPE.contains(gfPlayId)) {
                    return getSSCFsSize(gfChecked);
                }
                // For these IDs the count is the number of balls in the single non-empty row.
                if (E11X5BUDINGWEITYPE.contains(gfPlayId)) {
                    if (gfChecked.size() == 1 && gfChecked.get(0).size() != 0) {
                        return gfChecked.get(0).size();
                    } else {
                        ToastUtil.show("所选号码不合法，请重新选择！");
                        return 0;
                    }
                }
                // The 7-1-x IDs use the two-row form, where row 0 is always included and the rest
                // of the bet is drawn from row 1. The total bet size is 2, 4, 5, 6, 7 or 8
                // numbers, as listed per ID.
                if (gfPlayId.equals("7-1-1")) {
                    return getE11X5TuoDanSize(gfChecked, 2);
                }
                if (gfPlayId.equals("7-1-2")) {
                    return getE11X5TuoDanSize(gfChecked, 4);
                }
                if (gfPlayId.equals("7-1-3")) {
                    return getE11X5TuoDanSize(gfChecked, 5);
                }
                if (gfPlayId.equals("7-1-4")) {
                    return getE11X5TuoDanSize(gfChecked, 6);
                }
                if (gfPlayId.equals("7-1-5")) {
                    return getE11X5TuoDanSize(gfChecked, 7);
                }
                if (gfPlayId.equals("7-1-6")) {
                    return getE11X5TuoDanSize(gfChecked, 8);
                }

                // Within each 1-x and 2-x group, ID suffix 5 uses the two-row form with a bet size
                // of 3 (or 2 for 2-x-5). Suffix 3 counts groups of that size from the first row.
                if (gfPlayId.equals("1-1-5")) {
                    return getE11X5TuoDanSize(gfChecked, 3);
                }
                if (gfPlayId.equals("1-1-3")) {
                    return getSSCZX120Size(gfChecked, 3);
                }
                if (gfPlayId.equals("1-2-5")) {
                    return getE11X5TuoDanSize(gfChecked, 3);
                }
                if (gfPlayId.equals("1-2-3")) {
                    return getSSCZX120Size(gfChecked, 3);
                }
                if (gfPlayId.equals("1-3-5")) {
                    return getE11X5TuoDanSize(gfChecked, 3);
                }
                if (gfPlayId.equals("1-3-3")) {
                    return getSSCZX120Size(gfChecked, 3);
                }

                if (gfPlayId.equals("2-1-5")) {
                    return getE11X5TuoDanSize(gfChecked, 2);
                }
                if (gfPlayId.equals("2-1-3")) {
                    return getSSCZX120Size(gfChecked, 2);
                }

                if (gfPlayId.equals("2-2-5")) {
                    return getE11X5TuoDanSize(gfChecked, 2);
                }
                if (gfPlayId.equals("2-2-3")) {
                    return getSSCZX120Size(gfChecked, 2);
                }
                // The ball counts of all rows are summed.
                if (gfPlayId.equals("4-1-1")) {
                    return getE11X5BDWSize(gfChecked);
                }

                // The 5-1-x IDs count groups of size 1, 2, 4, 5, 6, 7 or 8 from the first row, as
                // listed per ID.
                if (gfPlayId.equals("5-1-1")) {
                    return getSSCZX120Size(gfChecked, 1);
                }
                if (gfPlayId.equals("5-1-2")) {
                    return getSSCZX120Size(gfChecked, 2);
                }
                if (gfPlayId.equals("5-1-3")) {
                    return getSSCZX120Size(gfChecked, 4);
                }
                if (gfPlayId.equals("5-1-4")) {
                    return getSSCZX120Size(gfChecked, 5);
                }
                if (gfPlayId.equals("5-1-5")) {
                    return getSSCZX120Size(gfChecked, 6);
                }
                if (gfPlayId.equals("5-1-6")) {
                    return getSSCZX120Size(gfChecked, 7);
                }
                if (gfPlayId.equals("5-1-7")) {
                    return getSSCZX120Size(gfChecked, 8);
                }
                // Unmatched e11x5 IDs return 0 without a toast.
                return 0;
            case "pk10":
                // For pk10, the number after "1-1-1", "2-1-1" and "3-1-1" gives the required row
                // count: one row counts its balls, and two or three rows count ordered picks with
                // no number repeated. "4-1-1" sums all rows.
                switch (gfPlayId) {
                    case "1-1-1":
                        return getPK10FsSize(gfChecked, 1);
                    case "2-1-1":
                        return getPK10FsSize(gfChecked, 2);
                    case "3-1-1":
                        return getPK10FsSize(gfChecked, 3);
                    case "4-1-1":
                        return getE11X5BDWSize(gfChecked);
                    default:
                        return 0;
                }
            case "k3":
                // The k3 IDs both use the two-row form, with a total bet size of 3 for "2-1-1" and
                // 2 for "3-1-1".
                switch (gfPlayId) {
                    case "2-1-1":
                        return getE11X5TuoDanSize(gfChecked, 3);
                    case "3-1-1":
                        return getE11X5TuoDanSize(gfChecked, 2);
                    default:
                        return 0;
                }
            case "fc3d":
                // For fc3d, "1-1-1" and the 2-x-x IDs multiply row sizes, and 1-2-x use the
                // single-row pair or triple rule. The 3-1-x IDs count groups of size 1 or 2 from
                // the first row.
                switch (gfPlayId) {
                    case "1-1-1":
                        return getSSCFsSize(gfChecked);
                    case "1-2-1":
                        return getSSCZ3FSSize(gfChecked, 2);
                    case "1-2-2":
                        return getSSCZ3FSSize(gfChecked, 3);
                    case "2-1-1":
                        return getSSCFsSize(gfChecked);
                    case "2-1-2":
                        return getSSCFsSize(gfChecked);
                    case "2-2-1":
                        return getSSCFsSize(gfChecked);
                    case "2-2-2":
                        return getSSCFsSize(gfChecked);


                    case "3-1-1":
                        return getSSCZX120Size(gfChecked, 1);
                    case "3-1-2":
                        return getSSCZX120Size(gfChecked, 2);
                    default:
                        return 0;
                }
            // An unknown play type returns 0 without a toast.
            default:
                return 0;
        }
    }

    /**
     * 根据玩法将输入号码转换为合格号码
     *
     * @param input      输入号码
     * @param gfPlayId   官方玩法 ID
     * @param gfPlayType 官方彩种类型
     * @return 号码信息
     */
    public static String[] getInputZhuDanCount(String input, String gfPlayId, String gfPlayType) {
        // Empty input is rejected with a toast and null.
        if (StringUtils.isEmpty2(input)) {
            ToastUtil.show("所选号码不合法，请重新选择！");
            return null;
        }
        // temp starts as an empty array, so an unlisted type or ID returns an empty array rather
        // than null and shows no toast. Callers therefore see three outcomes: null (invalid),
        // empty (unhandled play) or the normalized entries. gfPlayType and gfPlayId must be
        // non-null, because a Java string switch throws NullPointerException on null.
        String[] temp = new String[0];
        switch (gfPlayType) {
            case "ssc":
                // The arguments to legalizationNum are: tokens per entry, whitelist code (10001
                // means SSCNUMS), whether repeated digits are allowed inside an entry, whether the
                // group check runs, the group size for that check, and whether the play is straight,
                // its entries keeping their order.
                switch (gfPlayId) {
                    case "1-1-2":
                        // Five digits per entry, repeats allowed; for example "1 1 2 3 4" is
                        // accepted.
                        temp = legalizationNum(input, 5, 10001, true, false, 0, true);
                        break;
                    case "2-1-2":
                        temp = legalizationNum(input, 4, 10001, true, false, 0, true);
                        break;
                    case "2-3-2":
                        temp = legalizationNum(input, 4, 10001, true, false, 0, true);
                        break;
                    case "3-1-2":
                        temp = legalizationNum(input, 3, 10001, true, false, 0, true);
                        break;
                    case "3-2-2":
                        // Repeats are allowed, but the group check with size 3 accepts only
                        // entries with exactly one pair, such as "1 1 2".
                        temp = legalizationNum(input, 3, 10001, true, true, 3, false);
                        break;
                    case "3-2-4":
                        // The three digits must all differ; for example "1 1 2" is rejected.
                        temp = legalizationNum(input, 3, 10001, false, false, 0, false);
                        break;
                    case "3-4-2":
                        temp = legalizationNum(input, 3, 10001, true, false, 0, true);
                        break;
                    case "3-5-2":
                        temp = legalizationNum(input, 3, 10001, true, true, 3, false);
                        break;
                    case "3-5-4":
                        temp = legalizationNum(input, 3, 10001, false, false, 0, false);
                        break;
                    case "3-7-2":
                        temp = legalizationNum(input, 3, 10001, true, false, 0, true);
                        break;
                    case "3-8-2":
                        temp = legalizationNum(input, 3, 10001, true, true, 3, false);
                        break;
                    case "3-8-4":
                        temp = legalizationNum(input, 3, 10001, false, false, 0, false);
                        break;
                    case "4-1-2":
                        // Two digits per entry, repeats allowed; 4-2-2 below requires them to
                        // differ.
                        temp = legalizationNum(input, 2, 10001, true, false, 0, true);
                        break;
                    case "4-2-2":
                        temp = legalizationNum(input, 2, 10001, false, false, 0, false);
                        break;
                    case "5-1-2":
                        temp = legalizationNum(input, 2, 10001, true, false, 0, true);
                        break;
                    case "5-2-2":
                        temp = legalizationNum(input, 2, 10001, false, false, 0, false);
                        break;
                }
                break;
            case "e11x5":
                // All e11x5 inputs use the E11X5NUMS whitelist and never allow a repeated number
                // in an entry. The 6-1-n IDs need n numbers per entry.
                switch (gfPlayId) {
                    case "1-1-2":
                        temp = legalizationNum(input, 3, 10003, false, false, 0, true);
                        break;
                    case "1-1-4":
                        temp = legalizationNum(input, 3, 10003, false, false, 0, false);
                        break;
                    case "1-2-2":
                        temp = legalizationNum(input, 3, 10003, false, false, 0, true);
                        break;
                    case "1-2-4":
                        temp = legalizationNum(input, 3, 10003, false, false, 0, false);
                        break;
                    case "1-3-2":
                        temp = legalizationNum(input, 3, 10003, false, false, 0, true);
                        break;
                    case "1-3-4":
                        temp = legalizationNum(input, 3, 10003, false, false, 0, false);
                        break;
                    case "2-1-2":
                        temp = legalizationNum(input, 2, 10003, false, false, 0, true);
                        break;
                    case "2-1-4":
                        temp = legalizationNum(input, 2, 10003, false, false, 0, false);
                        break;
                    case "2-2-2":
                        temp = legalizationNum(input, 2, 10003, false, false, 0, true);
                        break;
                    case "2-2-4":
                        temp = legalizationNum(input, 2, 10003, false, false, 0, false);
                        break;
                    case "6-1-1":
                        temp = legalizationNum(input, 1, 10003, false, false, 0, false);
                        break;
                    case "6-1-2":
                        temp = legalizationNum(input, 2, 10003, false, false, 0, false);
                        break;
                    case "6-1-3":
                        temp = legalizationNum(input, 3, 10003, false, false, 0, false);
                        break;
                    case "6-1-4":
                        temp = legalizationNum(input, 4, 10003, false, false, 0, false);
                        break;
                    case "6-1-5":
                        temp = legalizationNum(input, 5, 10003, false, false, 0, false);
                        break;
                    case "6-1-6":
                        temp = legalizationNum(input, 6, 10003, false, false, 0, false);
                        break;
                    case "6-1-7":
                        temp = legalizationNum(input, 7, 10003, false, false, 0, false);
                        break;
                }
                break;
            case "pk10":
                // pk10 inputs need 2 or 3 different numbers from PK10NUMS per entry.
                if (gfPlayId.equals("2-1-2")) {
                    temp = legalizationNum(input, 2, 10002, false, false, 0, true);
                }
                if (gfPlayId.equals("3-1-2")) {
                    temp = legalizationNum(input, 3, 10002, false, false, 0, true);
                }
                break;
            case "fc3d":
                // fc3d input takes 3 digits from FC3DNUMS, and repeats are allowed.
                if (gfPlayId.equals("1-1-2")) {
                    temp = legalizationNum(input, 3, 10005, true, false, 0, true);
                }
                break;
        }
        return temp;
    }

    /**
     * 统计时时彩复式投注注数
     *
     * @param gf_checked 投注号码
     * @return 注数信息
     */
    private static int getSSCFsSize(List<List<GuanFangBallBean>> gf_checked) {
        // The row list must not be null.
        if (gf_checked == null) {
            ToastUtil.show("所选号码不合法，请重新选择！");
            return 0;
        }
        // n starts at 1 and is multiplied by every row size. Any empty row aborts with 0, so rows
        // of 3, 0 and 2 balls give 0, not 6. With no rows at all the loop never runs and 1 is
        // returned; getZhuDanCount rejects that case before calling here.
        int n = 1;
        for (int i = 0; i < gf_checked.size(); i++) {
            if (gf_checked.get(i).size() == 0) {
                ToastUtil.show("所选号码不合法，请重新选择！");
                return 0;
            }
            n = n * gf_checked.get(i).size();
        }
        return n;
    }

    /**
     * 计算时时彩组选号码注数
     *
     * @param gf_checked 投注号码
     * @param basebei    基本倍数
     * @return 注数信息
     */
    private static int getSSCZX120Size(List<List<GuanFangBallBean>> gf_checked, int basebei) {
        // Only row 0 is read. It must hold at least basebei balls, otherwise a toast is shown and
        // 0 returned. Row 0 must exist, which getZhuDanCount's size check ensures.
        if (gf_checked.get(0).size() < basebei) {
            ToastUtil.show("所选号码不合法，请重新选择！");
            return 0;
        }
        // Combine is asked for groups of basebei balls from row 0, starting at index 0. The bet
        // count is the number of groups it returns.
        Combine<GuanFangBallBean> c = new Combine<>();
        c.combine(0, basebei, gf_checked.get(0));
        List<List<GuanFangBallBean>> res = c.getResult();
        // A null or empty result is treated as invalid and shown with a toast.
        if (res == null || res.size() == 0) {
            ToastUtil.show("所选号码不合法，请重新选择！");
            return 0;
        }
        return res.size();
    }

    /**
     * 计算时时彩组选号码注数
     * <p>
     * TODO 方法缺陷是对象只能为 0 和 1
     *
     * @param gf_checked 投注号码
     * @param amin       对象一最小数目
     * @param bmin       对象二最小数目
     * @param basebei    基本倍数
     * @param basenum    基本
     * @return 注数信息
     */
    private static int getSSCZX60Size(List<List<GuanFangBallBean>> gf_checked, int amin, int bmin, int basebei, int basenum) {
        if (gf_checked.size() != 2 || gf_checked.get(0).size() < amin || gf_checked.get(1).size() < bmin) {
            ToastUtil.show("所选号码不合法，请重新选择！");
            return 0;
        }
        Combine<GuanFangBallBean> c = new Combine<>();
        c.combine(0, basebei, gf_checked.get(basenum));
        List<List<GuanFangBallBean>> res = c.getResult();
        if (res == null || res.size() == 0) {
            return 0;
        }
        return res.size() * gf_checked.get(basenum == 0 ? 1 : 0).size();
    }

    /**
     * 根据时时彩组三方式计算注数
     *
     * @param gf_checked 选中号码
     * @param basebei    基本倍数
     * @return 注数信息
     */
    private static int getSSCZ3FSSize(List<List<GuanFangBallBean>> gf_checked, int basebei) {
        // Exactly one row is accepted, and it must hold at least basebei balls.
        if (gf_checked.size() != 1 || gf_checked.get(0).size() < basebei) {
            ToastUtil.show("所选号码不合法，请重新选择！");
            return 0;
        }
        // The groups of basebei balls come from Combine. For basebei 3 each group counts once, and
        // only the pair case is doubled below.
        Combine<GuanFangBallBean> c = new Combine<>();
        c.combine(0, basebei, gf_checked.get(0));
        List<List<GuanFangBallBean>> res = c.getResult();
        if (res == null || res.size() == 0) {
            return 0;
        }
        if (basebei == 2) {//组三个数是2的时候，一个对子人选也要*2，因为无顺序
            return res.size() * 2;
        }
        return res.size();
    }

    /**
     * 根据时时彩混和组选方式计算注数
     *
     * @param gf_checked 选中号码
     * @param amin       对象一最小数目
     * @param bmin       对象二最小数目
     * @param basebei    基本倍数
     * @param baseRow    作为基准的号码行（0 或 1）
     * @return 注数信息
     */
    private static int getSSCZX12Size(List<List<GuanFangBallBean>> gf_checked, int amin, int bmin, int basebei, int baseRow) {
        // Exactly two rows are required. amin applies to row 0 and bmin to row 1, whichever row
        // baseRow selects as the base.
        if (gf_checked.size() != 2 || gf_checked.get(0).size() < amin || gf_checked.get(1).size() < bmin) {
            ToastUtil.show("所选号码不合法，请重新选择！");
            return 0;
        }
        // t adds up the groups found for every ball in the base row.
        int t = 0;
        for (int i = 0; i < gf_checked.get(baseRow).size(); i++) {
            // temp holds the other row minus every ball whose number text equals the current base
            // ball's. The comparison is on getNum strings, so "1" and "01" count as different.
            List<GuanFangBallBean> temp = new ArrayList<>();
            for (int j = 0; j < gf_checked.get(baseRow == 0 ? 1 : 0).size(); j++) {
                if (!gf_checked.get(baseRow == 0 ? 1 : 0).get(j).getNum().equals(gf_checked.get(baseRow).get(i).getNum())) {
                    temp.add(gf_checked.get(baseRow == 0 ? 1 : 0).get(j));
                }
            }
            // A base ball that leaves fewer than basebei partners adds nothing. For example, with
            // basebei 2, other row {3,5} and base row {3,7}, ball 3 leaves only {5}, so only 7
            // counts.
            if (temp.size() < basebei) {
                continue;
            }
            // A fresh Combine per base ball builds the basebei-sized groups from temp, and its
            // result count is added to t.
            Combine<GuanFangBallBean> c = new Combine<>();
            c.combine(0, basebei, temp);
            List<List<GuanFangBallBean>> res = c.getResult();
            // An empty result here returns 0 without a toast.
            if (res == null || res.size() == 0) {
                return 0;
            }
            t += res.size();
        }
        // A zero total is reported with a toast.
        if (t == 0) {
            ToastUtil.show("所选号码不合法，请重新选择！");
            return t;
        }
        return t;
    }

    /**
     * 根据时时彩直选跨度方式计算注数
     *
     * @param gf_checked 选中号码
     * @param startnum   号码位数
     * @return 注数信息
     */
    private static int getSSCZXKDSize(List<List<GuanFangBallBean>> gf_checked, int startnum) {
        // Exactly one non-empty row of selected span values is accepted.
        if (gf_checked.size() != 1 || gf_checked.get(0).size() == 0) {
            ToastUtil.show("所选号码不合法，请重新选择！");
            return 0;
        }
        int t = 0;
        // For startnum 3 all 1000 ordered outcomes from 000 to 999 are checked. Any other startnum
        // checks the 100 two-digit outcomes.
        if (startnum == 3) {
            for (int a = 0; a < 10; a++) {
                for (int b = 0; b < 10; b++) {
                    for (int c = 0; c < 10; c++) {
                        // These nested min/max calls give the smallest and largest of a, b and c.
                        // For example, a=7, b=2, c=5 gives min(min(7,5),2)=2 and
                        // max(max(7,5),2)=7, so the span is 5.
                        int min = Math.min(Math.min(Math.max(a, b), c), Math.min(a, b));
                        int max = Math.max(Math.max(Math.max(a, b), c), Math.min(a, b));
                        // Each selected ball whose value equals the outcome's span adds one. Span
                        // 0 over three digits therefore matches the 10 outcomes 000, 111 and so on
                        // up to 999.
                        for (int i = 0; i < gf_checked.get(0).size(); i++) {
                            // getNum must hold a decimal integer such as "5" or "05", or
                            // Integer.valueOf throws NumberFormatException.
                            if (max - min == Integer.valueOf(gf_checked.get(0).get(i).getNum())) {
                                t++;
                            }
                        }
                    }
                }
            }
        } else {
            for (int a = 0; a < 10; a++) {
                for (int b = 0; b < 10; b++) {
                    int min = Math.min(a, b);
                    int max = Math.max(a, b);
                    for (int i = 0; i < gf_checked.get(0).size(); i++) {
                        // In two-digit mode, span 9 matches only (0,9) and (9,0), giving 2, while
                        // span 0 matches 10 outcomes.
                        if (max - min == Integer.valueOf(gf_checked.get(0).get(i).getNum())) {
                            t++;
                        }
                    }
                }
            }
        }
        // A zero count, for example when every selected span is above 9, is shown with a toast.
        if (t == 0) {
            ToastUtil.show("所选号码不合法，请重新选择！");
            return t;
        }
        return t;
    }

    /**
     * 根据时时彩直选和值方式计算注数
     *
     * @param gf_checked 选中号码
     * @param startnum   号码位数
     * @param iszuxuan   是否组选
     * @return 注数信息
     */
    private static int getSSCHZSize(List<List<GuanFangBallBean>> gf_checked, int startnum, boolean iszuxuan) {
        // Exactly one non-empty row of selected sum values is accepted.
        if (gf_checked.size() != 1 || gf_checked.get(0).size() == 0) {
            ToastUtil.show("所选号码不合法，请重新选择！");
            return 0;
        }
        int t = 0;
        // Three-digit mode counts ordered outcomes per selected sum. Sum 0 gives 1 (000), sum 1
        // gives 3 (001, 010, 100) and sum 27 gives 1. The group flag is not used in this branch.
        if (startnum == 3) {
            for (int a = 0; a < 10; a++) {
                for (int b = 0; b < 10; b++) {
                    for (int c = 0; c < 10; c++) {
                        for (int i = 0; i < gf_checked.get(0).size(); i++) {
                            if (a + b + c == Integer.valueOf(gf_checked.get(0).get(i).getNum())) {
                                t++;
                            }
                        }
                    }
                }
            }
        } else {
            // Two-digit mode runs over 100 ordered outcomes. In group mode, pairs with equal
            // digits are skipped.
            for (int a = 0; a < 10; a++) {
                for (int b = 0; b < 10; b++) {
                    for (int i = 0; i < gf_checked.get(0).size(); i++) {
                        if (a + b == Integer.valueOf(gf_checked.get(0).get(i).getNum())) {
                            // Each unordered pair of different digits appears twice, as (a,b) and
                            // (b,a), and is halved at the end. For example, sum 4 in group mode
                            // counts (0,4), (1,3), (3,1), (4,0) = 4, then 4/2 = 2 bets.
                            if (iszuxuan) {
                                if (a != b) {
                                    t++;
                                }
                            } else {
                                t++;
                            }
                        }
                    }
                }
            }
        }
        // For example, group-mode sum 0 only has (0,0), which is skipped, so t is 0 and a toast is
        // shown.
        if (t == 0) {
            ToastUtil.show("所选号码不合法，请重新选择！");
            return t;
        }
        // In group mode t is always even, because both orders were counted, so halving is exact.
        if (iszuxuan) {
            return t / 2;
        }
        return t;
    }

    /**
     * 根据11选5 TuoDan方式计算注数
     *
     * @param gf_checked 选中号码
     * @param basebei    需选号码个数
     * @return 注数信息
     */
    private static int getE11X5TuoDanSize(List<List<GuanFangBallBean>> gf_checked, int basebei) {
        // Exactly two rows, both non-empty, are required, and together they must hold at least
        // basebei balls. For example, with basebei 3, rows of 1 and 1 ball are rejected.
        if (gf_checked.size() != 2 || gf_checked.get(0).size() == 0 || gf_checked.get(1).size() == 0 ||
                (gf_checked.get(0).size() + gf_checked.get(1).size()) < basebei) {
            ToastUtil.show("所选号码不合法，请重新选择！");
            return 0;
        }
        Combine<GuanFangBallBean> c = new Combine<>();
        // Row 0 contributes only its size. The count is the number of groups of (basebei minus row
        // 0 size) balls taken from row 1. For example, basebei 5 and two balls in row 0 means
        // 3-ball groups from row 1. Matching numbers across the two rows are not checked here.
        c.combine(0, basebei - gf_checked.get(0).size(), gf_checked.get(1));
        List<List<GuanFangBallBean>> res = c.getResult();
        // No groups means an invalid selection, shown with a toast.
        if (res == null || res.size() == 0) {
            ToastUtil.show("所选号码不合法，请重新选择！");
            return 0;
        }
        return res.size();
    }

    /**
     * 根据11选5不定位方式计算注数
     *
     * @param gf_checked 选中号码
     * @return 注数信息
     */
    private static int getE11X5BDWSize(List<List<GuanFangBallBean>> gf_checked) {
        // An empty row list is rejected.
        if (gf_checked.size() == 0) {
            ToastUtil.show("所选号码不合法，请重新选择！");
            return 0;
        }
        // The result is the plain sum of the row sizes. Rows of 3, 0 and 2 balls give 5, so empty
        // rows are allowed as long as the total is above zero.
        int t = 0;
        for (int i = 0; i < gf_checked.size(); i++) {
            t += gf_checked.get(i).size();
        }
        if (t == 0) {
            ToastUtil.show("所选号码不合法，请重新选择！");
            return t;
        }
        return t;
    }

    /**
     * 根据赛车复式投注信息计算注数
     *
     * @param gf_checked 选中号码
     * @param basebei    名次个数
     * @return 注数信息
     */
    private static int getPK10FsSize(List<List<GuanFangBallBean>> gf_checked, int basebei) {
        // The number of rows must equal basebei.
        if (gf_checked.size() != basebei) {
            ToastUtil.show("所选号码不合法，请重新选择！");
            return 0;
        }
        int t = 0;

        // Every row must hold at least one ball.
        for (int i = 0; i < gf_checked.size(); i++) {
            if (gf_checked.get(i).size() == 0) {
                ToastUtil.show("所选号码不合法，请重新选择！");
                return 0;
            }
            for (GuanFangBallBean b : gf_checked.get(i)) {
            }
        }
        // Two rows: every ordered pair of balls with different numbers counts. For example, row 0
        // {1,2} and row 1 {2,3} give (1,2), (1,3) and (2,3), so 3, because (2,2) is skipped.
        if (basebei == 2) {
            for (GuanFangBallBean b1 : gf_checked.get(0)) {
                String t1 = b1.getNum();
                for (GuanFangBallBean b2 : gf_checked.get(1)) {
                    String t2 = b2.getNum();
                    if (t1.equals(t2)) {
                        continue;
                    }
                    t++;
                }
            }
        } else if (basebei == 3) {
            // Three rows: only picks where all three numbers differ count. For example, rows
            // {1,2}, {2} and {3} give only (1,2,3), so 1.
            for (GuanFangBallBean b1 : gf_checked.get(0)) {
                String t1 = b1.getNum();
                for (GuanFangBallBean b2 : gf_checked.get(1)) {
                    String t2 = b2.getNum();
                    if (t1.equals(t2)) {
                        continue;
                    }
                    for (GuanFangBallBean b3 : gf_checked.get(2)) {
                        String t3 = b3.getNum();
                        if (t1.equals(t3) || t2.equals(t3)) {
                            continue;
                        }
                        t++;
                    }
                }
            }
        } else {
            // With any other basebei, as used for a single row, the count is the size of row 0.
            t = gf_checked.get(0).size();
        }
        // For example, two rows that each hold only {5} give 0 and a toast.
        if (t == 0) {
            ToastUtil.show("所选号码不合法，请重新选择！");
            return t;
        }
        return t;
    }


    /**
     * 统计合法号码
     * <p>
     * ischongfu 为 {@code true} 时允许号码重复，为 {@code false} 时不允许重复
     * <br>iszuxuan 为 {@code true} 时进行组选检测
     * <br>iszhixuan 为 {@code true} 时为直选，号码按位置保留原顺序
     *
     * @param input 投注号码
     * @return 注数信息
     */
    private static String[] legalizationNum(String input, int changdu, int type, boolean ischongfu, boolean iszuxuan, int beishu, boolean iszhixuan) {
        // Empty input gives a toast and null.
        if (StringUtils.isEmpty2(input)) {
            ToastUtil.show("所选号码不合法，请重新选择！");
            return null;
        }
        // Entries are separated by commas, and the tokens inside an entry by single spaces.
        String[] legalizations = input.split(",");

        // An input made only of commas, such as ",,,", splits into an empty array, because Java
        // drops trailing empty strings.
        if (legalizations.length == 0) {
            ToastUtil.show("所选号码不合法，请重新选择！");
            return null;
        }
        // Each entry must split into exactly changdu tokens. With changdu 3, "1 2 3" passes, while
        // "1  2 3" with a double space yields an empty token, so 4 tokens, and is rejected.
        for (int j = 0; j < legalizations.length; j++) {
            String[] legalizationbean = legalizations[j].split(" ");
            if (legalizationbean.length != changdu) {
                ToastUtil.show("所选号码不合法，请重新选择！");
                return null;
            }
            for (int i = 0; i < legalizationbean.length; i++) {

                // Tokens longer than two characters are rejected before the whitelist lookup.
                if (legalizationbean[i].length() > 2) {
                    ToastUtil.show("所选号码不合法，请重新选择！");
                    return null;
                }
                // The type code picks the whitelist: 10001 SSCNUMS, 10002 PK10NUMS, 10003
                // E11X5NUMS, 10004 K3NUMS, 10005 FC3DNUMS. Any other code rejects the entry.
                switch (type) {
                    case 10001:
                        if (!SSCNUMS.contains(legalizationbean[i])) {
                            ToastUtil.show("所选号码不合法，请重新选择！");
                            return null;
                        }
                        break;
                    case 10002:
                        if (!PK10NUMS.contains(legalizationbean[i])) {
                            ToastUtil.show("所选号码不合法，请重新选择！");
                            return null;
                        }
                        break;
                    case 10003:
                        if (!E11X5NUMS.contains(legalizationbean[i])) {
                            ToastUtil.show("所选号码不合法，请重新选择！");
                            return null;
                        }
                        break;
                    case 10004:
                        if (!K3NUMS.contains(legalizationbean[i])) {
                            ToastUtil.show("所选号码不合法，请重新选择！");
                            return null;
                        }
                        break;
                    case 10005:
                        if (!FC3DNUMS.contains(legalizationbean[i])) {
                            ToastUtil.show("所选号码不合法，请重新选择！");
                            return null;
                        }
                        break;
                    default:
                        ToastUtil.show("所选号码不合法，请重新选择！");
                        return null;
                }

                // One leading zero is removed from two-character tokens, so "07" becomes "7" and
                // "00" becomes "0". This way zero-padded and plain numbers end up in the same form
                // in the stored entry.
                if (legalizationbean[i].startsWith("0") && legalizationbean[i].length() > 1) {
                    legalizationbean[i] = legalizationbean[i].replaceFirst("0", "");
                }
            }
            // Both checks below see every token with its leading zero already removed.
            // When repeats are not allowed, an entry with two equal tokens, such as "3 3 5",
            // fails.
            if (!ischongfu && !checkIsRepeat(legalizationbean)) {
                ToastUtil.show("所选号码不合法，请重新选择！");
                return null;
            }
            // The group check uses beishu as its group size. With 3, "1 1 2" passes but "1 2
            // 3" and "1 1 1" fail.
            if (iszuxuan && !checkIsZuXuan(legalizationbean, beishu)) {
                ToastUtil.show("所选号码不合法，请重新选择！");
                return null;
            }
            // A straight entry keeps its positions. Any other is sorted as strings, so "3 1 2"
            // becomes "1 2 3", but "2 10 5" becomes "10 2 5": a canonical order that makes
            // duplicate entries detectable.
            if (!iszhixuan) {
                Arrays.sort(legalizationbean);
            }
            // The sorted tokens are joined with single spaces and written back into the same array
            // slot.
            legalizations[j] = array2String(legalizationbean);
        }
        // Duplicate entries are removed, keeping the last occurrence of each. The survivors may be
        // fewer than the entries typed.
        return ifRepeat(legalizations);
    }

    /**
     * 检查数组是否重复
     *
     * @param arr 数组
     * @return 无重复时为 true
     */
    private static boolean checkIsRepeat(String[] arr) {
        // A null or empty array returns false, the same answer as "has a repeat".
        if (arr == null || arr.length == 0)
            return false;
        // flag stays true only if no two elements are equal. For example, ["1","2","1"] returns
        // false. The break leaves only the inner loop, which does not change the result.
        boolean flag = true;
        for (int i = 0; i < arr.length - 1; i++) {
            for (int j = i + 1; j < arr.length; j++) {
                if (arr[i].equals(arr[j])) {
                    flag = false;
                    break;
                }
            }
        }
        return flag;
    }

    /**
     * 检查数组是否存在组选号码
     *
     * @param arr 数组
     * @return 是否为组选号码
     */
    private static boolean checkIsZuXuan(String[] arr, int beishu) {
        // A null or empty array fails the check. For beishu 2 the array needs at least 2 elements
        // and for beishu 3 at least 3, otherwise indexing throws.
        if (arr == null || arr.length == 0)
            return false;
        boolean flag = false;
        // For size 2, the check passes only when the first two elements differ.
        if (beishu == 2) {
            if (!arr[0].equals(arr[1])) {
                flag = true;
            }
        }
        // For size 3, all-different and all-equal entries both fail, so only entries with exactly
        // one equal pair, such as "4 4 7", pass.
        if (beishu == 3) {
            if (!(arr[0].equals(arr[1]) || arr[1].equals(arr[2]) || arr[0].equals(arr[2]))) {
                return flag;
            }
            if ((arr[0].equals(arr[1]) && arr[1].equals(arr[2]))) {
                return flag;
            }
            flag = true;
        }
        // Any other beishu always returns false.
        return flag;
    }

    /**
     * 去除重复数据
     *
     * @param arr 数据
     * @return 去重后数据
     */
    public static String[] ifRepeat(String[] arr) {
        // tempArr is sized for the worst case where nothing is removed. arr and every element in
        // it must be non-null.
        String[] tempArr = new String[arr.length];
        int kept = 0;
        for (int i = 0; i < arr.length; i++) {
            boolean isTrue = true;
            // An element is kept only if no equal element appears after it, so the last copy
            // survives in its position. For example, ["1 2","3 4","1 2"] becomes ["3 4","1 2"].
            for (int j = i + 1; j < arr.length; j++) {
                if (arr[i].equals(arr[j])) {
                    isTrue = false;
                    break;
                }
            }
            if (isTrue) {
                tempArr[kept] = arr[i];
                kept++;
            }
        }
        // The kept elements are copied into an array of exactly the kept length.
        String[] newArr = new String[kept];
        System.arraycopy(tempArr, 0, newArr, 0, kept);
        return newArr;
    }

    /**
     * 将数组转换为以空格分隔的字符串
     *
     * @param arr 数组
     * @return 字符串
     */
    public static String array2String(Object[] arr) {
        // A null array returns the text "null", and an empty array returns "".
        if (arr == null)
            return "null";

        int iMax = arr.length - 1;
        if (iMax == -1)
            return "";

        StringBuilder b = new StringBuilder();
        // The loop has no exit condition and ends through the return after the last element. For
        // example, ["1","2","3"] becomes "1 2 3", and a null element is written as "null".
        for (int i = 0; ; i++) {
            b.append(String.valueOf(arr[i]));
            if (i == iMax)
                return b.toString();
            b.append(" ");
        }
    }

    /**
     * 将数组转换为以逗号分隔的字符串
     *
     * @param arr 数组
     * @return 字符串
     */
    public static String array2String2(Object[] arr) {
        // A null array returns the text "null", and an empty array returns "".
        if (arr == null)
            return "null";

        int iMax = arr.length - 1;
        if (iMax == -1)
            return "";

        StringBuilder b = new StringBuilder();
        // Elements are joined with commas. For example, ["1 2","3 4"] becomes "1 2,3 4", the same
        // separators legalizationNum splits its input on.
        for (int i = 0; ; i++) {
            b.append(String.valueOf(arr[i]));
            if (i == iMax)
                return b.toString();
            b.append(",");
        }
    }

}
