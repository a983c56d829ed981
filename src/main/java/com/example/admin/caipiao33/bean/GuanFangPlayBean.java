/*
 * Holds the official plays as a three-level tree: categories (playM), groups of plays (playMethod)
 * and the plays themselves (playchild), each with optional display rows. Categories and plays
 * carry a mutable isSelect flag. A PlayMethodBean can be cloned so that selections change on a
 * copy without touching the loaded tree. The whole tree is Serializable, so the flags travel with
 * it.
 */
package com.example.admin.caipiao33.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 官方玩法：左边的大类（playM），每类下的玩法组（playMethod），每组下的玩法（playchild）
 */
public class GuanFangPlayBean implements Serializable {
    private String type;
    private List<PlayMBean> playM;

    public String getType() {
        return type;
    }

    public List<PlayMBean> getPlayM() {
        return playM;
    }

    public static class PlayMBean implements Serializable {
        private String name;
        /**
         * A selection flag kept with the data. Setting one category does not clear the others, so
         * the caller keeps only one selected.
         */
        private boolean isSelect;
        private List<PlayMethodBean> playMethod;

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public List<PlayMethodBean> getPlayMethod() {
            return playMethod;
        }

        public static class PlayMethodBean implements Serializable, Cloneable {
            private String name;
            private List<PlaychildBean> playchild;

            public String getName() {
                return name;
            }

            public List<PlaychildBean> getPlaychild() {
                return playchild;
            }

            @Override
            public PlayMethodBean clone() {
                try {
                    PlayMethodBean bean = (PlayMethodBean) super.clone();
                    // Without a new list, super.clone would share the original's list, and adding
                    // or removing children would change both objects.
                    bean.playchild = new ArrayList<>();
                    for (PlaychildBean child : playchild) {
                        bean.playchild.add((PlaychildBean) child.clone());
                    }
                    return bean;
                } catch (CloneNotSupportedException e) {
                    // Cannot happen: both classes implement Cloneable, so super.clone succeeds.
                    // The checked exception is turned into an error instead of being declared.
                    throw new AssertionError(e);
                }
            }

            /**
             * type 为 "ball" 时选球，为 "input" 时手动输入号码
             */
            public static class PlaychildBean implements Serializable, Cloneable {
                private String playId;
                private String name;
                private String type;
                private String bonus;
                private boolean isSelect;
                private List<DisplayBean> display;

                public String getPlayId() {
                    return playId;
                }

                public String getName() {
                    return name;
                }

                public String getType() {
                    return type;
                }

                public String getBonus() {
                    return bonus;
                }

                public boolean isSelect() {
                    return isSelect;
                }

                public void setSelect(boolean select) {
                    isSelect = select;
                }

                public List<DisplayBean> getDisplay() {
                    return display;
                }

                @Override
                protected Object clone() throws CloneNotSupportedException {
                    return super.clone();
                }

                /**
                 * Not Cloneable. Copies of a PlaychildBean point at the same DisplayBean objects,
                 * so changing one changes it for every copy.
                 */
                public static class DisplayBean implements Serializable {
                    private String name;
                    /**
                     * min and max are plain ints with no check here that min is at most max.
                     */
                    private int min;
                    private int max;
                    private String bonus;

                    public String getName() {
                        return name;
                    }

                    public int getMin() {
                        return min;
                    }

                    public int getMax() {
                        return max;
                    }

                    public String getBonus() {
                        return bonus;
                    }
                }
            }
        }
    }
}
