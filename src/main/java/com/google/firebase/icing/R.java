package com.google.firebase.icing;

public final class R {

    private R() {
    }

    public static final class attr {
        public static int allowShortcuts = 2130968630;
        public static int contentProviderUri = 2130968931;
        public static int corpusId = 2130968947;
        public static int corpusVersion = 2130968948;
        public static int defaultIntentAction = 2130968975;
        public static int defaultIntentActivity = 2130968976;
        public static int defaultIntentData = 2130968977;
        public static int documentMaxAgeSecs = 2130968997;
        public static int featureType = 2130969075;
        public static int indexPrefixes = 2130969173;
        public static int inputEnabled = 2130969182;
        public static int noIndex = 2130969475;
        public static int paramName = 2130969506;
        public static int paramValue = 2130969507;
        public static int perAccountTemplate = 2130969531;
        public static int schemaOrgProperty = 2130969605;
        public static int schemaOrgType = 2130969606;
        public static int searchEnabled = 2130969614;
        public static int searchLabel = 2130969617;
        public static int sectionContent = 2130969621;
        public static int sectionFormat = 2130969622;
        public static int sectionId = 2130969623;
        public static int sectionType = 2130969624;
        public static int sectionWeight = 2130969625;
        public static int semanticallySearchable = 2130969631;
        public static int settingsDescription = 2130969633;
        public static int sourceClass = 2130969691;
        public static int subsectionSeparator = 2130969744;
        public static int toAddressesSection = 2130969898;
        public static int trimmable = 2130969938;
        public static int userInputSection = 2130969944;
        public static int userInputTag = 2130969945;
        public static int userInputValue = 2130969946;

        private attr() {
        }
    }

    public static final class id {
        public static int contact = 2131362090;
        public static int date = 2131362129;
        public static int demote_common_words = 2131362137;
        public static int demote_rfc822_hostnames = 2131362138;
        public static int email = 2131362177;
        public static int html = 2131362294;
        public static int icon_uri = 2131362303;
        public static int index_entity_types = 2131362418;
        public static int instant_message = 2131362425;
        public static int intent_action = 2131362426;
        public static int intent_activity = 2131362427;
        public static int intent_data = 2131362428;
        public static int intent_data_id = 2131362429;
        public static int intent_extra_data = 2131362430;
        public static int large_icon_uri = 2131362452;
        public static int match_global_nicknames = 2131362515;
        public static int omnibox_title_section = 2131362610;
        public static int omnibox_url_section = 2131362611;
        public static int plain = 2131362645;
        public static int rfc822 = 2131362677;
        public static int text1 = 2131362862;
        public static int text2 = 2131362863;
        public static int thing_proto = 2131362888;
        public static int url = 2131363173;

        private id() {
        }
    }

    public static final class styleable {
        public static int Corpus_contentProviderUri;
        public static int FeatureParam_paramName;
        public static int GlobalSearchCorpus_allowShortcuts;
        public static int GlobalSearchSection_sectionContent;
        public static int GlobalSearch_defaultIntentAction;
        public static int IMECorpus_inputEnabled;
        public static int SectionFeature_featureType;
        public static int Section_indexPrefixes;
        public static int Corpus_corpusId = 1;
        public static int Corpus_corpusVersion = 2;
        public static int Corpus_documentMaxAgeSecs = 3;
        public static int Corpus_perAccountTemplate = 4;
        public static int Corpus_schemaOrgType = 5;
        public static int Corpus_semanticallySearchable = 6;
        public static int Corpus_trimmable = 7;
        public static int FeatureParam_paramValue = 1;
        public static int GlobalSearchSection_sectionType = 1;
        public static int GlobalSearch_defaultIntentActivity = 1;
        public static int GlobalSearch_defaultIntentData = 2;
        public static int GlobalSearch_searchEnabled = 3;
        public static int GlobalSearch_searchLabel = 4;
        public static int GlobalSearch_settingsDescription = 5;
        public static int IMECorpus_sourceClass = 1;
        public static int IMECorpus_toAddressesSection = 2;
        public static int IMECorpus_userInputSection = 3;
        public static int IMECorpus_userInputTag = 4;
        public static int IMECorpus_userInputValue = 5;
        public static int Section_noIndex = 1;
        public static int Section_schemaOrgProperty = 2;
        public static int Section_sectionFormat = 3;
        public static int Section_sectionId = 4;
        public static int Section_sectionWeight = 5;
        public static int Section_subsectionSeparator = 6;
        public static int[] SectionFeature = {2130969075};
        public static int[] AppDataSearch = new int[0];
        public static int[] Corpus = {2130968931, 2130968947, 2130968948, 2130968997, 2130969531, 2130969606, 2130969631, 2130969938};
        public static int[] FeatureParam = {2130969506, 2130969507};
        public static int[] GlobalSearchCorpus = {2130968630};
        public static int[] GlobalSearch = {2130968975, 2130968976, 2130968977, 2130969614, 2130969617, 2130969633};
        public static int[] GlobalSearchSection = {2130969621, 2130969624};
        public static int[] IMECorpus = {2130969182, 2130969691, 2130969898, 2130969944, 2130969945, 2130969946};
        public static int[] Section = {2130969173, 2130969475, 2130969605, 2130969622, 2130969623, 2130969625, 2130969744};

        private styleable() {
        }
    }
}
