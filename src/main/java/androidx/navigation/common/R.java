package androidx.navigation.common;

public final class R {
    private R() {
        // Adding a private constructor suppresses the default public constructor, and makes
        // it so that this utility class cannot be instantiated.
    }

    public static final class attr {
        private attr() {
            // Adding a private constructor suppresses the default public constructor, and makes
            // it so that it cannot be instantiated.
        }

        public static int action = 2130903042;
        public static int argType = 2130903099;
        public static int destination = 2130903377;
        public static int enterAnim = 2130903421;
        public static int exitAnim = 2130903430;
        public static int launchSingleTop = 2130903584;
        public static int mimeType = 2130903731;
        public static int nullable = 2130903783;
        public static int popEnterAnim = 2130903825;
        public static int popExitAnim = 2130903826;
        public static int popUpTo = 2130903827;
        public static int popUpToInclusive = 2130903828;
        public static int popUpToSaveState = 2130903829;
        public static int restoreState = 2130903862;
        public static int route = 2130903868;
        public static int startDestination = 2130903926;
        public static int uri = 2130904108;
    }

    public static final class styleable {
        private styleable() {
            // Adding a private constructor suppresses the default public constructor, and makes
            // it so that it cannot be instantiated.
        }

        public static int NavAction_android_id;
        public static int NavAction_destination = 1;
        public static int NavAction_enterAnim = 2;
        public static int NavAction_exitAnim = 3;
        public static int NavAction_launchSingleTop = 4;
        public static int NavAction_popEnterAnim = 5;
        public static int NavAction_popExitAnim = 6;
        public static int NavAction_popUpTo = 7;
        public static int NavAction_popUpToInclusive = 8;
        public static int NavAction_popUpToSaveState = 9;
        public static int NavAction_restoreState = 10;
        public static int NavArgument_android_defaultValue = 1;
        public static int NavArgument_android_name;
        public static int NavArgument_argType = 2;
        public static int NavArgument_nullable = 3;
        public static int NavDeepLink_action = 1;
        public static int NavDeepLink_android_autoVerify;
        public static int NavDeepLink_mimeType = 2;
        public static int NavDeepLink_uri = 3;
        public static int NavGraphNavigator_startDestination;
        public static int Navigator_android_id = 1;
        public static int Navigator_android_label;
        public static int Navigator_route = 2;
        public static int[] NavAction = {16842960, 2130903377, 2130903421, 2130903430, 2130903584, 2130903825,
                2130903826, 2130903827, 2130903828, 2130903829, 2130903862};
        public static int[] NavArgument = {16842755, 16843245, 2130903099, 2130903783};
        public static int[] NavDeepLink = {16844014, 2130903042, 2130903731, 2130904108};
        public static int[] NavGraphNavigator = {2130903926};
        public static int[] Navigator = {16842753, 16842960, 2130903868};
    }
}
