/*
 * Shows a full-screen detail page for one entry, chosen by the "gur" string extra, with a two-line
 * title and a long body text taken from two parallel arrays at the same index. onCreate inflates
 * R.layout.popup, paints the system bars black on Lollipop and later, and sets a background bitmap
 * on the scroll view. That bitmap is downsampled through decodeSampledBitmapFromResource and
 * calculateInSampleSize. onCreate then scales paddings and text sizes from the screen size against
 * a 480x800 reference and fills the two text views. Back handling finishes the activity with a
 * custom exit animation, and onDestroy detaches the background drawable; several lifecycle methods
 * also ask the VM for garbage collection.
 */
package com.obtetia.guruprakash;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

/**
 * Views are looked up and filled on every onCreate, so a recreated instance rebuilds the same page
 * from the intent's "gur" extra rather than from saved state.
 */
public class popup extends Activity {

    /**
     * Titles for the twelve entries, indices 0 to 11. Each embeds a newline, so the title view
     * shows two lines. Index i here always pairs with index i of s2, so both arrays must keep the
     * same length and order.
     */
    public String[] s1 = { "Sri Guru\nNanak Dev Ji", "Sri Guru\nAngad Dev Ji" ,"Sri Guru\nAmar Das Ji","Sri Guru\nRam Das Ji",
            "Sri Guru\nArjan Dev Ji","Sri Guru\nHar Gobind Ji","Sri Guru\nHar Rai Ji","Sri Guru\nHar Krishan Ji","Sri Guru\nTegh Bahadur Ji",
            "Sri Guru\nGobind Singh Ji","Sri Guru\nGranth Sahib","Guru\nPrakash"};
    public String[] s2 = {"-Born-\nNanak,15 April 1469\nRai Bhoi Ki Talvandi,\n(Present day Nankana Sahib, Punjab, Pakistan\n-Died-\n22 September 1539\n(aged 70)\nat Kartarpur, Mughal Empire\n-Resting place-\nGurdwara Darbar Sahib Kartar Pur, Kartarpur, Pakistan\n-Years active-\n1499–1539\n-Successor-\nGuru Angad\n-Parent(s)-\nMehta Kalu and Mata Tripta\n\nSri Guru Nanak Dev Ji is considered by Sikhs to be the founder of Sikhism and the first of the Sikh Gurus. His birth is celebrated world-wide on Kartik Puranmashi, the full-moon day which falls on different dates each year in the month of Katak, October–November.\n\nGuru Nanak travelled far and wide teaching people the message of one God who dwells in every one of God's creations and constitutes the eternal Truth. He set up a unique spiritual, social, and political platform based on equality, fraternal love, goodness, and virtue.\n\nIt is part of Sikh religious belief that the spirit of Guru Nanak's sanctity, divinity and religious authority descended upon each of the nine subsequent Gurus when the Guruship was devolved on to them."
            ,"-Born-\nBhai Lehna\nMarch 31, 1504\nat Matte Di Sarai, Muktsar, Punjab, India\n-Died-\nMarch 28, 1552\n(aged 47)\nat Khadur Sahib, India\n-Other Names-\nThe Second Master\n-Years active-\n1539–1552\n-Known for-\nPopularizing the Gurmukhi Script\n-Predecessor-\nGuru Nanak\n-Successor-\nGuru Amar Das\n-Spouse(s)-\nMata Khivi\n-Children-\nBaba Dasu, Baba Dattu, Bibi Amro, and Bibi Anokhi\n-Parent(s)-\nMata Sabharee (Daya Kaur) and Baba Pheru Mal\n\nGuru Angad (31 March 1504 – 28 March 1552) was the second of the ten Sikh Gurus. He was born in the village of Sarae Naga in Muktsar District in Punjab on 31 March 1504. The name Lehna was given shortly after his birth as was the custom of his Hindu parents. He was the son of a small but successful trader named Pheru Mal. His mother's name was Mata Ramo (also known as Mata Sabhirai, Mansa Devi and Daya Kaur). Baba Narayan Das Trehan was the Guru's Grandfather, whose ancestral house was at Matte-di-Sarai near Muktsar.\n\nIn 1538, Guru Nanak chose Lehna—his disciple—to be his successor as Sikhism's Guru, rather than one of his sons. Lehna was then given the name Angad and designated as Guru Angad, becoming the second guru of the Sikhs. He continued on the work started by the first Sikh Guru.\n\nGuru Angad married Mata Khivi in January 1520 and had two sons (Dasu and Datu) and two daughters (Amro and Anokhi). The entire family of his father had left their ancestral village in fear of the invasion of Babar's armies. After this the family settled at Khadur Sahib, a village by the River Beas near what is now Tarn Taran a small town about 25 km from the city of Amritsar, the holiest of Sikh cities."
            ,"-Born-\n5 May 1479\nBasarke Gillan, Amritsar, Punjab, India\n-Died-\n1 September 1574\n(aged 95)\nGoindval, Punjab\n-Other Names-\nThe Third Master\n-Years active-\n1552–1574\n-Known for\nIntroducing the Anand Karaj,\nWriting the Anand Sahib\n-Predecessor-\nGuru Angad\n-Successor-\nGuru Ram Das\n-Children-\nBhai Mohan, Bhai Mohri, Bibi Dani, and Bibi Bhani\n-Parent(s)-\tTej Bhan & Mata Bakht\n\nGuru Amar Das was the third of the Ten Gurus of Sikhism and was given the title of Sikh Guru on 26 March 1552. He died at an age of 95.\n\nGuru Amar Das was the eldest son of Tej Bhan a farmer, trader and of Mata Lachmi. He was a shopkeeper and lived in a village called Basarke near Amritsar. He was married to Mata Mansa Devi and they had four children - two sons named Bhai Mohan and Bhai Mohri and two daughters named Bibi Dani and younger daughter named Bibi Bhani. Bibi Bhani later married Bhai Jetha who became the fourth Sikh Guru, Guru Ram Das. Before becoming a Sikh, Amardas was a very religious Vaishanavite Hindu. One day, he heard some hymns of Guru Nanak Dev being sung by Bibi Amro, daughter of Guru Angad Dev.\n\nUpon meeting Guru Angad Dev, Amardas was touched by the Guru's message and became a devout Sikh. He started living there and became involved in service to the Guru and the community. He adopted Guru as his spiritual guide. He was very dedicated in the service to the Guru and had completely extinguished pride and was totally lost in this commitment that he was considered an old man who had no interest in life, he was dubbed Amru, and generally forsaken."
            ,"-Born-\nBhai Jetha\nOctober 9, 1534\nat Chuna Mandi, Lahore, Punjab, Pakistan\n-Died-\nSeptember 1, 1581\n(aged 46)\nat Goindval, India\n-Other names-\nThe Fourth Master\n-Years active-\n1574–1581\n-Known for-\nFounded the city of Amritsar\n-Predecessor-\nGuru Amar Das\n-Successor-\nGuru Arjun\n-Spouse(s)-\nBibi Bhani\n-Children-\nBaba Prithi Chand, Baba Mahan Dev, and Guru Arjan\n-Parent(s)-\nHari Das and Mata Anup Devi\n\nGuru Ram Das was the fourth of the Ten Gurus of Sikhism and was given the title of Sikh Guru on 30 August 1574. He was Guru for seven years. Ram Das was born in Chuna Mandi Lahore, Punjab on 24 September 1534. His father was Hari Das and his mother Anup Devi(Daya Kaur). His wife was Bibi Bhani, the younger daughter of Guru Amar Das. They had three sons: Prithi Chand, Mahadev and Guru Arjan. His father-in-law, Guru Amar Das, was third of the Ten Gurus. Ram Das became guru on 1 September and was guru for 7 years.\n\nAs a Guru, one of his main contributions to Sikhism was organizing the structure of Sikh society. Additionally, he was the author of Laava, the four hymns of the Sikh Marriage Rites. He was planner and creator of the township of Ramdaspur which became the Sikh holy city of Amritsar. He founded it in 1574 on land he bought for 700 rupees from the owners of the village of Tung. Earlier Guru Ram Das had begun building Santokhsar Sarovar, near the village of Sultanwind in 1564 (according to one source in 1570). It could not be completed before 1588. In 1574, Guru Ram Das built his residence and moved to the new place. At that time, it was known as Guru Da Chakk. (Later, it came to be known as Chakk Ram Das). In Amritsar, he designed the gurdwara Harmandir Sahib, which translates as 'The Abode of God' also known as the Darbaar sahib.\n\nGuru's Bani is also part of Sodar Sahib and Kirtan Sohila, the daily prayers of Sikhs."
            ,"-Born-\n15 April 1563\nGoindval, Tarn Taaran, India\n-Died-\n30 May 1606\n(aged 43)\nat Lahore\n-Other names-\nThe Fifth Master\n-Years active-\n1581–1606\n-Known for-\nCompiled and installed the Adi Granth;\nbuilt the Harmandir Sahib\n-Predecessor-\nGuru Ram Das\n-Successor-\nGuru Hargobind\n-Spouse(s)-\nMata Ganga\n-Children-\nGuru Hargobind\n-Parent(s)-\nGuru Ram Das and Mata Bhani\n\nGuru Arjan was the first martyr of Sikh faith and the fifth of the eleven Sikh Gurus, who compiled writings to create the eleventh, the living Guru, Guru Granth Sahib. He was born in Goindval, Punjab the youngest son of Guru Ram Das and Bibi Bhani, the daughter of Guru Amar Das. He was the first Sikh Guru put on trial and executed by the Mughal Empire.\n\nGuru Arjan lived as the Guru of Sikhism for a quarter of a century. Guru Arjan completed the construction of Amritsar and founded other cities, such as Taran Taran and Kartarpur. The greatest contribution he made to the Sikh faith was to compile all of the past Gurus' writings, along with selected writings of other saints from different backgrounds which he considered consistent with the teachings of Sikhism into one book, now the holy scripture: the Guru Granth Sahib. It is, perhaps, the only script which still exists in the form first published (a hand-written manuscript) by the Guru.\n\nGuru Arjan organised the Masand system, a group of representatives who taught and spread the teachings of the Gurus and also received the Dasvand, partial offering of a Sikh's income (in money, goods or service) that Sikhs paid to support the building of Gurdwara Sahib, Langar (shared communal kitchens) originally intended to share with sense of love, respect and equality, still an important element today in any Gurdwara. The Langars were open to any visitors and were designed from the start to stress the idea of equality and a casteless society."
            ,"-Born-\nJuly 5, 1595\nGuru Ki Wadali, Amritsar, Punjab, India\n-Died-\nMarch 19, 1644\n(aged 48)\nKiratpur Sahib, India\n-Other names-\nThe Sixth Master\n-Known for-\nBuilding the Akal Takhat, First Guru to engage in warfare and advising the Sikhs to take part in the military training and martial arts, establishing Miri Piri.\n-Predecessor-\nGuru Arjun Dev\n-Successor-\nGuru Har Rai\n-Spouse(s)-\nMata Nanaki, Mata Mahadevi, and Mata Damodari\n-Children-\nBaba Gurdita, Baba Suraj Mal, Baba Ani Rai, Baba Atal Rai, Guru Tegh Bahadur, and Bibi Biro\n-Parent(s)-\nGuru Arjan Dev & Mata Ganga\n\nGuru Har Gobind, also Saccha Padshah ('True Emperor'). According to another tradition, he was born on 5 July 1595. He was the sixth of the Sikh gurus and became Guru on 25 May 1606 following in the footsteps of his father Guru Arjan Dev. He was not, perhaps, more than eleven at his father's execution. Before ascension, he nominated Guru Har Rai, his grandson as the next Guru of the Sikhs.\n\nThe Guru was a brilliant martial artist (shastarvidya) and an avid hunter. Guru Hargobind encouraged people to maintain physical fitness and keep their bodies ready for physical combat.\n\nHe put on two swords: one indicated his spiritual authority and the other, his temporal authority. ('miri' symbolizing temporal power and 'piri' symbolizing spiritual power).He built the Akal Takht, the Throne of the Almighty. Guru Har Gobind excelled in matters of state, and his Darbar (court) was noted for its splendour. The arming and training of some of his devoted followers began, the Guru came to possess seven hundred horses, and his Risaldari (army) grew to three hundred horsemen and sixty gunners in the due course of time. Additionally, five hundred men from the Majha area of the Punjab were recruited as infantry. Guru Har Gobind built a fortress at Amritsar called Lohgarh 'Fortress of steel'. He had his own flag and war-drum which was beaten twice a day."
            ,"-Born-\nJanuary 16, 1630\nKiratpur Sahib, Rupnagar, Punjab, India\n-Died-\nOctober 6, 1661\n(aged 31)\nKiratpur Sahib, India\n-Other names-\nThe Seventh Master\n-Years active-\n1644–1661\n-Predecessor-\nGuru Hargobind\n-Successor-\nGuru Har Krishan\n-Spouse(s)-\nMata Krishen Kaur\n-Children-\nBaba Ram Rai and Guru Har Krishan\n\nGuru Har Rai was the seventh of the Sikh Gurus. He became Guru on 8 March 1644 following the footsteps of his grandfather. Just before his death at age 31, Guru Har Rai Sahib passed the Guru Gaddi to his younger son, the five year old Guru Har Krishan.\n\nGuru Har Rai was the son of Baba Gurdita and Mata Nihal Kaur (also known as Mata Ananti). Baba Gurdita was son of the sixth Guru Hargobind. Guru Har Rai married Mata Kishan Kaur (sometimes also referred to as Sulakhni) the daughter of Daya Ram. He had two sons named Ram Rai and Guru Harkrishan.\n\nAlthough, Guru Har Rai was a man of peace, he never disbanded an army of more than 1200 Sikh warriors ( which was a lot at that time ), who earlier were maintained by his grandfather, Guru Hargobind. He always boosted the military spirit of the Sikhs, but never indulged in any direct political or armed war with the Mughal Empire.\n\nOnce, Dara Shikoh, came to Guru Har Rai asking for help in the war of succession launched by his half-brother Aurangzeb. Guru Har Rai had promised his grandfather to use the Sikh cavalry only in defense. Therefore, he used it to help Shikoh escape safely from the hands of Aurangzeb's armed forces by having his Sikh warriors hide all the ferry boats at the river crossing after they had been used by Shikoh during his escape. No weapons were fired.\n\nGuru Har Rai visited the Doaba and Malva regions of Punjab where he preached to the Sikhs in huge numbers. Guru Har Rai also visited Lahore, Sialkot, Pathankot, Samba, Ramgarh and many places in the Jammu and Kashmir region."
            ,"-Born-\nJuly 23, 1656\nKiratpur Sahib, Rupnagar, Punjab, India\n-Died-\nMarch 30, 1664\n(aged 7)\nDelhi, India\n-Other names-\nThe Eighth Master\nThe Child Guru\n-Years active-\n1661–1664\n-Known for-\nHelping smallpox patients at Delhi\n-Predecessor-\nGuru Har Rai\n-Successor-\nGuru Tegh Bahadur\n-Spouse(s)-\nNIL\n-Children-\nNIL\n-Parent(s)-\nGuru Har Rai and Mata Krishen\n\nGuru Har Krishan was the eighth of the ten Sikh Gurus. He became Guru on 7 October 1661, succeeding his father, Guru Har Rai. After his death, his granduncle Guru Tegh Bahadur became the next Guru of the Sikhs.\n\nHar Krishan was born in Kiratpur Sahib, Rupnagar, Punjab, India to Guru Har Rai and Kishan dei (Mata Sulakhni). Before His death in October 1661, Guru Har Rai designated his younger son Har Krishan as the next Guru. Har Rai chose Har Krishan, rather than his elder son Ram Rai, because Ram Rai was in collusion with the Mughal Empire. Har Krishan was only five years old when he succeeded his father as Guru.\n\nIt is said that when Guru Har Rai was asked which of his two sons Ram Rai and Har Krishan would be the next guru, he said that although both of them followed the same religion and recited the same bani, there was softness in the heart of Har Krishan and Ram Rai was rough from the heart. For the enlightenment of any person or to be named as the guru, softness was of prime importance. Thus, the next Guru came to be Guru Har Krishan at the age of 5, the youngest guru in Sikh history.\n\nAt Panjokhra, near Ambala, Haryana, there stands a magnificent gurudwara in memory of the miracle done by Guru Har Krishan. it is told that doubting the abilities of a small child to be a Guru, a local pandit (learned man) challenged him to translate and explain the Sanskrit verses of Bhagvad Gita.\n\nAt that time, Sanskrit was read & studied only by eminent people. He brought with him a completely illiterate man with limited mental ability named Gangu Jheevar. Guruji pointed a stick on Gangu's head as a blessing and that disabled illiterate man started uttering the sermons of the sacred text to the perfection."
            ,"-Born-\nTyag Mal\n1 April 1621\nAmritsar, India\n-Died-\n11 November 1675\n(aged 54)\nDelhi, India\n-Other names-\nThe Shield of India, Mighty of the Sword, The Ninth Master, The True King\n-Years active-\n1664–1675\n-Known for-\nMartyrdom for protecting Hinduism\n-Predecessor-\nGuru Har Krishan\n-Successor-\nGuru Gobind Singh\n-Spouse(s)-\nMata Gujri\n-Children-\nGuru Gobind Singh\n-Parent(s)-\nGuru Hargobind, Nanaki\n\nGuru Tegh Bahadur also known as Hind-di-Chaadar (Protector of India) for protecting Hindus and Sikhs against forced conversion in the hands of Muslims under Aurangzeb, became the 9th Guru of Sikhs on 16 April 1664, a position earlier occupied by his grand-nephew, Guru Har Krishan. Guru Tegh Bahadur was executed on the orders of Mughal Emperor Aurangzeb in Delhi for resisting the forced conversions of Hindus in Kashmir.\n\nGuru Tegh Bahadur was born in a Sodhi Family. The Sixth guru, Guru Hargobind had one daughter Bibi Viro and five sons: Baba Gurditta, Suraj Mal, Ani Rai, Atal Rai and Tyaga Mal Khatri. Tyaga Mal Khatri was born in Amritsar in the early hours of 1 April 1621. The name Tegh Bahadur (Mighty Of The Sword), was given to him by Guru Hargobind after he had shown his valour in a battle against the Mughals.\n\nAmritsar at that time was the centre of Sikh faith. Under Guru Hargobind, it had become even more renowned. By virtue of being the seat of the Guru, and with its connection to Sikhs in far flung areas of the country through the chains of Masands or missionaries, it had developed the characteristics of a state capital. Guru Tegh Bahadur Singh was brought up steeped in Sikh culture. He was trained in the martial-arts of archery and horsemanship, and was also taught the old classics. Prolonged spells of seclusion and contemplation are said to have given him a deep mystical temperament. Tegh Bahadur was married on 3 February 1631, to Mata Gujri."
            ,"-Born-\nGobind Rai\n22 December 1666\nPatna, India\n-Died-\n7 October 1708\n(aged 41)\nNanded, India\n-Other names-\nThe Tenth Master, Holder of the Hawk, The One with the Blue Horse\n-Known for-\nFounding of the Khalsa\n-Predecessor-\nGuru Tegh Bahadur\n-Successor-\nGuru Granth Sahib\n-Spouse(s)-\nMata Jito , Mata Sundari\n-Children-\nSahibzada Ajit Singh, Sahibzada Jujhar Singh, Sahibzada Zorawar Singh, Sahibzada Fateh Singh\n-Parent(s)-\nGuru Tegh Bahadur, Mata Gujri\n\nGuru Gobind Singh was the last of the 10 Sikh Gurus. He was a warrior, poet and philosopher. He succeeded his father Guru Tegh Bahadur as the leader of Sikhs at the young age of nine. He contributed much to Sikhism; notable was his contribution to the continual formalisation of the faith which the first Guru Guru Nanak Dev Ji had founded, as a religion, in the 15th century; and his promotion of the covering of one's hair with a turban. Guru Gobind Singh, the last of the living Sikh Gurus, initiated the Sikh Khalsa in 1699, passing the Guruship of the Sikhs to the Eleventh and Eternal Sikh Guru, the Guru Granth Sahib Ji.\n\nGobind Singh was born to Guru Tegh Bahadur, the ninth Sikh guru, and Mata Gujri in Patna. He was born while his father was on a preaching in Assam. As a child, he learnt Persian, Sanskrit, and martial skills to become a warrior.\n\nGobind Singh married once and had four children. He was married off to Mata Ji to also known as Mata Sundari in 1677, at the age of 11. They had four children together Zorawar Singh, Jujhar Singh , Ajit Singh and Sahibzada Fateh Singh.\n\nFive K's\n--Kesh--\nUncut hair is a symbol of acceptance of your form as God intended it to be.\n--Kangha--\na wooden comb, a symbol of cleanliness to keep one's body and soul clean.\n--Kara--\nan iron or steel bracelet worn on the forearm, to inspire one to do good things and also used in self-defense.\n--Kirpan--\na sword to defend oneself and protect other people regardless of religion, race or creed.\n--Kacchera--\nundergarment reminding one to live a virtuous life and desist from rape or other sexual exploitation."
            ,"Guru Granth Sahib (Punjabi (Gurmukhi) is the central religious text of Sikhism, considered by Sikhs to be the final, sovereign guru among the lineage of 11 Sikh Gurus of the religion. It is a voluminous text of 1430 Angs (pages), compiled and composed during the period of Sikh gurus from 1469 to 1708 and is a collection of hymns (Shabad) or Baani describing the qualities of God and the necessity for meditation on God's nām (holy name).\n\nGuru Gobind Singh (1666–1708), the tenth guru, after adding Guru Tegh Bahadur's bani to the Adi Granth, affirmed the sacred text as his successor. The text remains the holy scripture of the Sikhs, regarded as the teachings of the Ten Gurus. The role of Guru Granth Sahib as a source or guide of prayer is pivotal in Sikh worship. The Adi Granth, the first rendition, was first compiled by the fifth Sikh guru, Guru Arjun (1563–1606), from hymns of the first five Sikh gurus and 15 other great saints, or bhagats, including some from both Hindu and Muslim faiths. Guru Gobind Singh, the tenth Sikh guru, added all 115 of Guru Tegh Bahadur's hymns to the Adi Granth, and this second rendition became known as Guru Granth Sahib. After the tenth Sikh guru died, Baba Deep Singh and Bhai Mani Singh prepared many copies of the work for distribution.\n\nIt is written in the Gurmukhī script, in various dialects – including Lehndi Punjabi, Braj Bhasha, Khariboli, Sanskrit and Persian – often coalesced under the generic title of Sant Bhasha.\n\nSikhs consider the Guru Granth Sahib to be a spiritual guide not only for Sikhs but for all of mankind; it plays a central role in guiding the Sikhs' way of life. Its place in Sikh devotional life is based on two fundamental principles: that the text is the living Guru and that all answers regarding religion and morality can be discovered within it. Its hymns and teachings are called Gurbani or 'Word of the guru' and sometimes Guru ki bani or 'Word of God'. Thus, in Sikh theology, the revealed divine word is written by the past Gurus. Numerous holy men, aside from the Sikh Gurus, are collectively referred to as Bhagats or 'devotees'.\nElevation of Adi Granth to Guru Granth Sahib\nPunjabi:\n'\u0a38\u0a71\u0a2c \u0a38\u0a3f\u0a71\u0a16\u0a23 \u0a15\u0a4b \u0a39\u0a41\u0a15\u0a2e \u0a39\u0a48 \u0a17\u0a41\u0a30\u0a42 \u0a2e\u0a3e\u0a28\u0a2f\u0a4b \u0a17\u0a4d\u0a30\u0a70\u0a25'\nEnglish: 'All Sikhs are commanded to take the Granth as Guru.'\n\u2014 Guru Gobind Singh, in October 1708, Nanded\nIn 1708 Guru Gobind Singh conferred the title of 'Guru of the Sikhs' upon the Adi Granth. The event was recorded in a Bhatt Vahi (a bard's scroll) by an eyewitness, Narbud Singh, who was a bard at the Rajput rulers' court associated with gurus . variety of other documents also attest to this proclamation by the tenth Guru. Thus, despite some aberrations, Sikhs since then have overwhelmingly accepted Guru Granth Sahib as their eternal Guru.\nGuru's commandment\nA close associate of Guru Gobind Singh and author of Rehit-nama, Prahlad Singh, recorded the guru's commandment, saying: 'With the order of the Eternal Lord has been established [Sikh] Panth: all the Sikhs hereby are commanded to obey the Granth as their Guru' (Rehat-nama, Bhai Prahlad Singh). Similarly, Chaupa Singh, another associate of Guru Gobind Singh, has mentioned this commandment in his Rehat-nama.\n\n\nBhai Nand Lal, a court poet of Guru Gobind Singh, recorded the words of the guru in his writing 'rehitnaama bhai nand laal'\nas:\n\u0a1c\u0a4b \u0a2e\u0a41\u0a1d \u0a2c\u0a1a\u0a28 \u0a38\u0a41\u0a23\u0a28 \u0a15\u0a40 \u0a1a\u0a3e\u0a07,\u0a17\u0a4d\u0a30\u0a4d\u0a30\u0a4d\u0a30\u0a70\u0a25 \u0a2a\u0a5c\u0a47 \u0a38\u0a41\u0a23\u0a47 \u0a1a\u0a3f\u0a71\u0a24 \u0a32\u0a3e\u0a07 \u0965\n\u0a2e\u0a47\u0a30\u0a3e \u0a30\u0a42\u0a2a \u0a17\u0a70\u0a4d\u0a30\u0a4d\u0a25 \u0a1c\u0a40 \u0a1c\u0a3e\u0a23,\u0a07\u0a38 \u0a2e\u0a47\u0a02 \u0a2d\u0a47\u0a24 \u0a28\u0a39\u0a40\u0a02 \u0a15\u0a41\u0a1d \u0a2e\u0a3e\u0a28 \u0965 \n'Those who aspire to listen to my sermons diligently should read and recite the Guru Granth Sahib Ji.'\n'Deem the Granth Ji as my embodiment, and concede to no other perception.'"
            ,"The Power of Sikhism and blessed contributions of Sikh Gurus certainly cannot be summarized in words. Guru Prakash is a drop added in the vast ocean which limelight’s the heritage of Sikhism.\n\nGuru Prakash purely personify a bit contribution to the Eternal Sikh Gurus. Our aim is to disseminate the knowledgeable teachings that our Sri Gurus imparted us, which are to be followed along with the precious accoutrements may be cared upon and are being protected. Our aim is not to harm or hurt the integrity & feelings of any individual, place or religion.\n\nGuru Prakash may shower the blessing with reverence and is dedicated to the immortal blessings of my\nGreat Grand Father late\nHarbans Lal Verma.\nI, on the behalf of my dear family, pay homage by this application to HIM with love.\n\nIk Onkar (God is One)\n\nSat Nam (His name is True)\n\nKartaa Purakh (He is the Creator)\n\nNirbhau (He is without fear)\n\nNirvair (He is inimical to none)\n\nAkal-murat (He never dies)\n\nAjooni (He is beyond births and deaths)\n\nSaibhang ( He is self-illuminated)\n\nGurprasaad (He is realized by the kindness of the True Guru)\n\nJap (Repeat His Name)\n\nAad sach (He is True in the beginning, before the anything universe existed)\n\nJugaad sach (He was True when the ages commenced and has ever been True)\n\nHai bhi sach (He is also True now)\n\nNanak hosi bhi sach. (SatGuru Nanak says that he will be certainly True in the future)"
    };


    /**
     * Table containers from R.layout.popup, assigned by findViewById in onCreate; they are null
     * until setContentView has run.
     */
    TableLayout t1, t2;
    TableRow r1, r2;
    RelativeLayout.LayoutParams layoutParams;
    /**
     * b1 receives the title from s1 and b2 the body from s2; onDestroy sets both references to
     * null.
     */
    TextView b1, b2;
    /**
     * Scroll container whose background holds the decoded bitmap; onDestroy clears that background
     * again.
     */
    ScrollView sv;
    LinearLayout tmain;
    /**
     * Display size in pixels read from DisplayMetrics in onCreate. These are boxed Integers, so
     * each use in arithmetic unboxes them, and they are null before onCreate runs.
     */
    Integer screenWidth, screenHeight;
    TableRow.LayoutParams layoutParams1, layoutParams2, layoutParams3, layoutParams4, layoutParams5;
    FrameLayout.LayoutParams layoutParams6;
    Integer wi_b_alpha_1, he_b_alpha_1, wi_b_alpha_2, he_b_alpha_2, wi_b_alpha_3, he_b_alpha_3, wi_b_alpha_4, he_b_alpha_4, wi_b_alpha_1x1, wi_b_alpha_5, he_b_alpha_5;
    /**
     * Set in onCreate to the full screen width (480/480) and to 234/800 of the screen height.
     */
    Integer wi_b_alpha_1x, he_b_alpha_1x;
    /**
     * Base text size in pixels, 23/480 of the screen width; for example, a 1080-pixel width gives
     * 1080*23/480 = 51 after integer division.
     */
    int textSize;
    /**
     * SDK level cached in onCreate, so onDestroy takes the same setBackgroundDrawable or
     * setBackground branch that onCreate used.
     */
    Integer sdk;
    /**
     * Display size from Display.getSize, passed as the requested width and height when the
     * background bitmap is decoded.
     */
    Point size;
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The Activity superclass must run first, before any window or view call.
        super.onCreate(savedInstanceState);
        // Only a hint to the VM to collect garbage before the layout and bitmap are allocated; the
        // runtime may ignore it.
        System.gc();

        // Must come before every findViewById below; otherwise those lookups return null.
        setContentView(R.layout.popup);

        // setStatusBarColor and setNavigationBarColor exist only from API 21, hence the guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // The bar colours only take effect while the window draws the system bar backgrounds
            // and the translucent status flag is cleared, so both flag calls precede the colour
            // calls.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.rgb(0,0,0));
            window.setNavigationBarColor(Color.rgb(0,0,0));
        }

        // Requires the launching intent to carry extras with a String under "gur". Without any
        // extras getExtras() returns null, and without the key gur is null, so the matches calls
        // below would throw.
        String gur = getIntent().getExtras().getString("gur");

        // Every id looked up here must exist in R.layout.popup with a matching view type, because
        // each result is assigned to a typed field.
        tmain= findViewById(R.id.tmain);
        sv= findViewById(R.id.sv);
        t1= findViewById(R.id.t1);
        t2= findViewById(R.id.t2);
        r1= findViewById(R.id.r1);
        r2= findViewById(R.id.r2);
        b1=findViewById(R.id.b1);
        b2=findViewById(R.id.b2);

        // setLayerType needs API 11; a hardware layer lets the scroll view's content be cached as
        // a texture while it scrolls.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            sv.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }

        // Fills displayMetrics from the default display; heightPixels and widthPixels give the
        // pixel size that drives every proportional size below.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;

        // Read once here so onDestroy can branch on the same value.
        sdk = android.os.Build.VERSION.SDK_INT;
        // Display.getSize fills the Point with the display's width and height in pixels, which
        // become the target size for the background decode.
        Display display = getWindowManager().getDefaultDisplay();
        size = new Point();
        display.getSize(size);
        // setBackground only exists from API 16, so older devices use the deprecated
        // setBackgroundDrawable with the same drawable.
        if(sdk < Build.VERSION_CODES.JELLY_BEAN){
            // Decodes the shade drawable at a reduced sample size near the screen size and wraps
            // it in a BitmapDrawable, so the scroll view does not hold a full-resolution bitmap.
            sv.setBackgroundDrawable(new BitmapDrawable(getResources(), decodeSampledBitmapFromResource(getResources(), R.drawable.shade, size.x, size.y)));
        }
        else {
            sv.setBackground( new BitmapDrawable(getResources(), decodeSampledBitmapFromResource(getResources(), R.drawable.shade, size.x, size.y)));
        }

        // The sizes below scale a layout designed for 480x800 pixels: widths are multiplied by
        // screenWidth/480 and heights by screenHeight/800, with the multiply done first so integer
        // division loses less.
        wi_b_alpha_1x = (screenWidth*480)/480;
        // For example, a 1920-pixel height gives 1920*234/800 = 561.
        he_b_alpha_1x = (screenHeight*234)/800;
        // On a 1080x1920 screen the paddings come to top 1920*40/800 = 96, right 1080*60/480 =
        // 135, left 1080*40/480 = 90 and bottom 1920*60/800 = 144.
        int padd_main_top = (screenHeight*40)/800;
        int padd_main_right = (screenWidth*60)/480;
        int padd_main_left = (screenWidth*40)/480;
        int padd_main_buttom = (screenHeight*60)/800;
        // setPadding takes left, top, right, bottom in that order, so the right inset is wider
        // than the left.
        sv.setPadding(padd_main_left,padd_main_top,padd_main_right,padd_main_buttom);
        // Only a top inset on the body, which separates it from the title by the same distance as
        // the scroll view's top padding.
        b2.setPadding(0,padd_main_top,0,0);
        // Cell size on the same reference grid; a 1080x1920 screen gives 1080*210/480 = 472 wide
        // and 1920*258/800 = 619 high.
        int cellHeight = (screenHeight*258)/800;
        int cellWidth = (screenWidth*210)/480;
        layoutParams = new RelativeLayout.LayoutParams(cellWidth,cellHeight);



        // Text sizes depend on the width alone: on a 1080-pixel width the title gets 1080*28/480 =
        // 63 and the body 1080*22/480 = 49 pixels.
        textSize=(screenWidth*23)/480;
        int titleTextSize=(screenWidth*28)/480;
        int bodyTextSize=(screenWidth*22)/480;
        // COMPLEX_UNIT_PX treats the numbers as raw pixels, so the user's font scale setting does
        // not change them; only the screen width does.
        b1.setTextSize(TypedValue.COMPLEX_UNIT_PX,titleTextSize);
        b2.setTextSize(TypedValue.COMPLEX_UNIT_PX,bodyTextSize);

        // createFromAsset throws a RuntimeException if the font file is missing from the assets
        // folder, which would fail onCreate.
        Typeface bodyTypeface = Typeface.createFromAsset(getAssets(),"fonts/tre.ttf");
        Typeface titleTypeface = Typeface.createFromAsset(getAssets(),"fonts/cop.ttf");

        // The title and body each take a different font from the two assets loaded above.
        b1.setTypeface(titleTypeface);
        b2.setTypeface(bodyTypeface);

        // Light grey title over a white body, both drawn on the shade background.
        b1.setTextColor(Color.rgb(222,222,222));
        b2.setTextColor(Color.rgb(255,255,255));


        // String.matches tests the whole string as a regular expression, so "1" matches only "1"
        // and never "10" or "11". Each value n from "1" to "12" selects index n-1 in both arrays.
        if(gur.matches("1"))
        {
            // Title and body always come from the same index, keeping the page consistent.
            b1.setText(s1[0]);
            b2.setText(s2[0]);
        }
        else if(gur.matches("2"))
        {
            b1.setText(s1[1]);
            b2.setText(s2[1]);
        }
        else if(gur.matches("3"))
        {
            b1.setText(s1[2]);
            b2.setText(s2[2]);
        }
        else if(gur.matches("4"))
        {
            b1.setText(s1[3]);
            b2.setText(s2[3]);
        }
        else if(gur.matches("5"))
        {
            b1.setText(s1[4]);
            b2.setText(s2[4]);
        }
        else if(gur.matches("6"))
        {
            b1.setText(s1[5]);
            b2.setText(s2[5]);
        }
        else if(gur.matches("7"))
        {
            b1.setText(s1[6]);
            b2.setText(s2[6]);
        }
        else if(gur.matches("8"))
        {
            b1.setText(s1[7]);
            b2.setText(s2[7]);
        }
        else if(gur.matches("9"))
        {
            b1.setText(s1[8]);
            b2.setText(s2[8]);
        }
        else if(gur.matches("10"))
        {
            b1.setText(s1[9]);
            b2.setText(s2[9]);
        }
        else if(gur.matches("11"))
        {
            b1.setText(s1[10]);
            b2.setText(s2[10]);
        }
        else if(gur.matches("12"))
        {
            b1.setText(s1[11]);
            b2.setText(s2[11]);
        }
        else
        {
            // Any other value, including an empty string, shows index 10, the same entry that "11"
            // selects.
            b1.setText(s1[10]);
            b2.setText(s2[10]);
        }
        // A second collection hint, made after the texts, fonts and bitmap are in place.
        System.gc();
    }

    /**
     * Two-pass decode: the first pass reads only the image dimensions, and the second decodes
     * pixels at a power-of-two reduction chosen from those dimensions. The result uses roughly
     * 1/(inSampleSize squared) of the full bitmap's memory.
     */
    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId,int reqWidth, int reqHeight) {

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // ARGB_8888 keeps four bytes per pixel with full colour and alpha.
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // With inJustDecodeBounds set, decodeResource returns no bitmap; it only fills outWidth
        // and outHeight, which calculateInSampleSize reads.
        options.inJustDecodeBounds = true;
        // This bounds-only result is discarded on purpose; only the filled-in options matter.
        BitmapFactory.decodeResource(res, resId, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        // The same options object now carries inSampleSize, so a 4000x4000 source decoded at 4
        // becomes 1000x1000.
        return BitmapFactory.decodeResource(res, resId, options);
    }

    /**
     * Picks the decode divisor from the raw size in options and the requested size. It starts at
     * 2, so the image is reduced at least twice in each dimension even when it is already smaller
     * than requested. It doubles only while half the raw size divided by the current value still
     * exceeds both requested dimensions.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        // outHeight and outWidth are valid only after a bounds-only decode has filled them.
        final int width = options.outWidth;
        // Always downsample at least by 2
        int inSampleSize = 2;

        // If neither raw dimension exceeds the request, the loop is skipped and 2 is returned.
        if (height > reqHeight || width > reqWidth) {
            // Halving first means the final value keeps the decoded image at or above the
            // requested size in at least one dimension.
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
                // For a 4000x4000 source and a 480x800 request, halfHeight is 2000: 2000/2 = 1000
                // exceeds 800 and 480, so the value becomes 4; 2000/4 = 500 no longer exceeds 800,
                // so the loop stops at 4.
                inSampleSize *= 2;
            }
        }
        // The result is always a power of two of at least 2, which BitmapFactory applies as a
        // whole-number divisor.
        return inSampleSize;
    }


    /**
     * Back navigation ends the activity and swaps in custom exit animations instead of the default
     * transition.
     */
    public void onBackPressed() {
        finish();
        // overridePendingTransition must come right after finish to apply to this closing
        // transition; go2 animates the incoming activity and go1 the outgoing one.
        overridePendingTransition(R.anim.go2, R.anim.go1);
    }


    /**
     * Releases view references and the background drawable when the activity is torn down.
     */
    @Override
    public void onDestroy() {
        // The superclass teardown runs first; the fields are still reachable afterwards, so the
        // clearing below does not depend on it.
        super.onDestroy();

        // Dropping the text view references lets the fields stop pointing at views once the
        // activity is gone.
        b1 = null;
        b2 = null;
        // Uses the cached sdk value so the same API choice as in onCreate clears the background,
        // detaching the large bitmap drawable from the scroll view.
        if(sdk < Build.VERSION_CODES.JELLY_BEAN){
            sv.setBackgroundDrawable(null);
        }
        else {
            sv.setBackground(null);

        }

        // Collection hint after the bitmap has been detached.
        System.gc();
    }

    /**
     * Only forwards to the superclass and requests a collection each time the activity returns to
     * the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();

        System.gc();

    }

    /**
     * Runs when a stopped activity starts again; it only forwards and requests a collection.
     */
    @Override
    public void onRestart() {

        super.onRestart();
        System.gc();

    }
    /**
     * A hardware back key press finishes the activity with the same exit animation as
     * onBackPressed. The event is still passed to super.onKeyDown, whose result is returned, so
     * the default back handling also runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the back key gets this treatment; every other key goes straight to the superclass.
        if (keyCode== KeyEvent.KEYCODE_BACK) {

            finish();
            // Same animation pair as onBackPressed, so both back paths look identical.
            overridePendingTransition(R.anim.go2, R.anim.go1);

        }

        // Returning the superclass result keeps default handling for every key, including the back
        // key after finish.
        return super.onKeyDown(keyCode, event);
    }

}
