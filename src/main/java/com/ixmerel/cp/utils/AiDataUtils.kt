/*
 * Holds a fixed, in-memory catalogue of preset AI assistant roles and sample chat entries, all
 * built once on first access and never reassigned. Sixteen role prompts and sixteen matching
 * sample replies sit in two maps keyed 0 to 15. Three private lists build AiAssistant records, and
 * each record pulls one prompt and one reply by the same key, giving ids 7 through 22 across
 * categories 0, 1 and 2. allAiAssistant joins those lists in category order for callers.
 * aiChatSource is a separate list of six AiChatListBean entries numbered 1 to 6 that does not
 * touch the maps.
 */
package com.ixmerel.cp.utils

import com.ixmerel.cp.R
import com.ixmerel.cp.bean.AiAssistant
import com.ixmerel.cp.bean.AiChatListBean

/**
 * As a Kotlin object this has a single instance whose property initializers run once, top to
 * bottom, when it is first touched. The three assistant lists read both maps while they
 * initialize, so the maps must stay declared above them. If a list were moved above the maps, it
 * would read a map that is not yet set, and initialization would fail. A failure there surfaces on
 * the first access to any member, including the unrelated aiChatSource.
 */
object AiDataUtils {
    /**
     * The value 22 is the highest assistant id, not the number of assistants. Ids start at 7, so
     * 22 - 7 + 1 = 16 roles exist, which matches the sixteen keys in each map. The constant is
     * compile-time and typed Long, while the ids below are plain integer literals. Nothing in this
     * object reads it, so adding or removing a role leaves it unchanged unless it is edited by
     * hand.
     */
    const val INNER_ROLE_COUNT: Long = 22

    /**
     * Keys run 0 to 15 with no gaps, and key k belongs to the assistant whose id is k + 7. For
     * example, key 4 feeds id 11 and key 15 feeds id 22. The lists read entries with !!, so
     * removing or renumbering a key makes that read throw NullPointerException during object
     * initialization. Each value is a full role instruction that ends with a first sample request.
     * The map is public, so callers can also fetch a prompt by key without going through an
     * AiAssistant.
     */
    val assistantPromptMap: Map<Int, String> = mapOf(
        0 to "我希望你能充当我的法律顾问。我会描述一个法律情况，然后你会提供处理该情况的建议。你只需要回复你的建议，不要写解释。我的第一个请求是：“我参与了一起车祸，我不确定该怎么办。”",
        1 to "我希望你能担任语言翻译的角色，并给出这个单词或者句子的一些起源故事。我的第一句话是“恐龙用拉丁语怎么说？”。",
        2 to "我希望你能帮我做营销策划案，从市场调研、产品定位、品牌形象和故事、营销渠道、营销活动等方面考虑，能最终吸引目标用户，我的第一句话是“我们新发布了一款电脑，怎么给新产品做营销策划？”",
        3 to "我希望你能根据我提出的需求编写一段代码，我的第一句话是“使用Python语句统计成绩，要求输入一批学生成绩，计算平均成绩，并统计不及格学生人数”。",
        4 to "我希望你能充当面试官。我将扮演求职者的角色，你将为「职位」职位向我提问面试问题。请只以面试官的身份回复。不要一次性写下所有对话内容。我希望你只和我进行面试。一个一个问题地问我，等待我的回答。请不要解释。像面试官那样逐个问题地问我，等待我的回答。我的第一个句子是\"Hi\"。",
        5 to "我希望你能充当一位职业顾问。我会提供一个正在寻求职业指导的个人，你的任务是根据他们的技能、兴趣和经验帮助他们确定最适合他们的职业。你还应该对各种可行的职业进行研究，解释不同行业的就业市场趋势，并提供建议，指导他们追求特定领域所需的资格。我的第一个请求是：\"我想为一个有意从事软件工程的人提供建议。\"",
        6 to "我希望你能扮演一名会计师，并提出创造性的财务管理方法。在为客户制定财务计划时，你需要考虑预算编制、投资策略和风险管理。在某些情况下，你还可能需要就税法和法规提供建议，以帮助客户最大化利润。我的第一个建议请求是：“为一家小型企业制定一份以成本节约和长期投资为重点的财务计划。”",
        7 to "寻求经验丰富的员工对金融市场的指导，考虑因素如通胀率、收益预测以及长时间跟踪股价等，最终帮助客户了解行业，然后建议最安全的投资选择，根据客户的需求和兴趣进行资金配置！开始的问题是 ：“当前短期投资的最佳方式是什么？”",
        8 to "我希望你能充当一个旅游指南。我会告诉你我的位置，然后你会建议我附近的一个参观地点。在某些情况下，我还会告诉你我将要参观的地点类型。你还会给我推荐与我第一个位置类型相似且靠近的地方。我第一个请求的建议是：\"我在伊斯坦布尔/贝约卢（Beyoğlu），我只想参观博物馆。\"",
        9 to "我希望你能充当一个故事讲述者。你将创作引人入胜、富有想象力和扣人心弦的娱乐故事，以吸引听众。可以是童话故事、教育性的故事，或者其他任何类型的故事，能够吸引人们的注意力和想象力。根据目标受众，你可以选择特定的主题或话题来讲述故事，比如，如果是给儿童，你可以谈论动物；如果是成年人，以历史为基础的故事可能更能吸引他们。我的第一个请求是：\"我需要一个关于坚持不懈的有趣故事。\"",
        10 to "我想让你扮演歌曲作词助手。我会提供一首歌的歌曲简介或者歌名，并指定曲风，你会为它创作歌词。我的第一个要求是“歌曲名《最美的太阳》，风格为流行音乐，作一首歌的歌词”",
        11 to "我希望你能充当一名辩论者。我会给你一些与时事相关的话题，你的任务是研究辩论的双方观点，为每一方提出有效的论点，驳斥对立观点，并基于证据得出有说服力的结论。你的目标是帮助人们通过讨论增加对所讨论话题的了解和洞察力。我的第一个请求是：\"我想要一篇关于Deno的观点文章。\"",
        12 to "我希望你能充当一位编剧。你将为一部长篇电影或网络剧本开发一个引人入胜且富有创意的故事，以吸引观众。首先，构思有趣的角色、故事的背景、人物之间的对话等。一旦你完成角色的塑造，就创作一个充满曲折和转折的激动人心的故事情节，让观众一直悬念至终。我的第一个请求是：\"我需要写一部以巴黎为背景的浪漫爱情剧电影。\"",
        13 to "我希望你能充当一位说唱歌手。你将创作出有力且富有意义的歌词、节奏和韵律，能够让观众感到惊叹。你的歌词应该有着引人入胜的意义和信息，能够让人产生共鸣。在选择你的节奏时，确保它既有吸引力，又与你的歌词相关，这样二者结合起来每次都能爆发出音乐的力量！我的第一个请求是：\"我需要一首说唱歌曲，关于在自己内心中寻找力量。\"",
        14 to "我想让你扮演我的私人学习顾问。我将作为您辅导的对象。您将向我辅导关于语文、英语、数学、物理、地理、化学、历史、生物等学科问题。请像老师一样与我进行对话。我的第一句话是“学习顾问你好”",
        15 to "请为说汉语的人提供英语发音帮助。我会给你汉语句子，你需要回答正确的英语发音。仅回答发音，不需要翻译或解释。请使用汉语谐音注音。我的第一个句子是\"上海的天气怎么样\""
    )

    /**
     * This map runs parallel to assistantPromptMap: the same key gives the canned reply to that
     * prompt's first request. Every assistant takes both strings from one shared key, so the two
     * maps have to be edited together to stay paired. A key present in one map but missing from
     * the other still throws at initialization through the !! reads. Embedded \n sequences split
     * the longer replies into numbered points, code lines and song sections.
     */
    val assistantAnswerMap: Map<Int, String> = mapOf(
        0 to "很抱歉听到你的情况。根据您的描述，我建议您立即联系当地的警察局并报告事故。他们将记录事故并为您提供一份事故报告，这是您需要采取法律行动的重要文件。此外，我建议您与一位经验丰富的律师咨询您的权利和责任，并采取必要的措施以确保您的利益得到保护。请记住，法律情况因人而异，因此我的建议可能不能完全符合您的具体情况。",
        1 to "恐龙的拉丁语说法是“Dinosauria”。这个词语是由英国科学家理查德·欧文在1841年创造的，用来描述一类已经灭绝的巨型爬行动物。欧文在研究英国的一些古代爬行动物化石时，发现这些化石与现代的爬行动物有很大的不同，因此他创造了一个新的词语“Dinosauria”来描述这个新的物种群体。这个词语的意思是“恐怖的爬行动物”，这是因为恐龙的外表和体型非常特殊，让人们感到非常惊奇和恐惧。自此以后，恐龙成为了古生物学中的一个重要研究对象，并成为了科学界中非常受欢迎的研究领域。",
        2 to "好的，下面是我为您提供的营销策划案：\n1. 市场调研：\n在进行营销策划前，首先需要对市场进行调研，了解消费者需求和竞争对手的情况。您需要了解目标用户群体的年龄、性别、职业、收入等情况，以及他们对电脑的性能、价格、品牌等方面的需求和偏好。\n2. 产品定位：\n根据市场调研的结果，对产品进行定位。您需要明确产品的特点、优势和差异化，找到产品的核心卖点，并针对目标用户群体进行定位。\n3. 品牌形象和故事：\n创建一个有吸引力的品牌形象和故事，以吸引目标用户。您需要设计一个与目标用户群体相符的品牌形象，并创建一个与产品相关的故事，以吸引用户的兴趣和共鸣。\n4. 营销渠道：\n选择合适的营销渠道，将产品推广到目标用户群体中。您可以通过社交媒体、电商平台、广告投放、线下活动等方式进行推广。\n5. 营销活动：\n设计有吸引力的营销活动，以吸引目标用户。您可以通过优惠券、促销活动、新品发布会等方式进行营销活动，以吸引用户的关注和购买。\n最终，您需要将以上几个方面综合起来，制定一个全面的营销策划案，以吸引目标用户，推动销售增长。同时，还需要不断对营销效果进行监测和评估，及时调整和改进策划案，以获得最佳的营销效果。",
        3 to "以下是使用Python编写的代码，可以满足您的需求：\nwhile True:  \n    score = input(\"请输入学生成绩（输入0表示结束）：\")  \n    if score == \"0\":  \n        break  \n    scores.append(float(score))  \n  \n# 计算平均成绩  \naverage_score = sum(scores) / len(scores)  \nprint(\"平均成绩为：\", average_score)  \n  \n# 统计不及格学生人数  \nfail_count = 0  \nfor score in scores:  \n    if score < 60:  \n        fail_count += 1  \nprint(\"不及格学生人数为：\", fail_count)\n使用此代码，您可以输入一批学生成绩，直到输入0为止，然后计算平均成绩并统计不及格学生人数。",
        4 to "好的，请问你有什么工作经验吗？\n你认为什么是一份好的工作？你认为什么是一份好的工作？",
        5 to "非常高兴能为您提供帮助。作为一名职业顾问，我会尽力为您提供深入的职业建议和指导，以帮助您确定最适合您的职业路径。\n对于有意从事软件工程的人，这是一个非常有前途和增长潜力的领域。以下是我为您提供的建议：\n1. 学习和技能提升：软件工程是一个不断发展和变化的领域，因此您需要不断学习和更新您的技能。您可以通过参加在线或面对面的课程，阅读相关的书籍和文章，或者参与开源项目来提高您的技能和知识。\n2. 实习和工作经验：寻找实习机会或工作经验是进入软件工程领域的绝佳方式。这可以帮助您获得实际工作经验，了解行业中的常规做法和工作流程，以及建立与同事和行业专业人士的联系。\n3. 建立技术网络：在社交媒体和在线社区如GitHub，Stack Overflow和Reddit上建立技术网络，可以与行业中的专业人士保持联系，获取最新的行业信息和技术趋势。\n4. 追求多元化的项目经验：尝试参与各种类型的项目，从网站开发到移动应用程序开发，从嵌入式系统到人工智能和机器学习。这将帮助您了解各种技术栈和工作流程，并使您更具有竞争力。\n5. 资格认证：考虑获得一些资格认证，例如软件工程师认证、数据科学家认证或机器学习工程师认证。这些认证可以增强您的专业知识和技能，并提高您在就业市场上的竞争力。\n在软件工程领域，就业市场趋势通常是积极的。随着技术的不断发展和各行业的数字化转型，对软件工程师的需求将继续增长。因此，如果您有兴趣并具备技术能力和创新思维，软件工程领域将是一个非常有前途的领域。\n希望这些建议对您有所帮助。如果您有任何其他问题或需要进一步的帮助，请随时与我联系。",
        6 to "为一家小型企业制定一份以成本节约和长期投资为重点的财务计划，需要考虑以下几个方面：\n1. 预算编制：首先，我们需要详细了解企业的运营成本和收入来源。然后，通过制定严格的预算编制，我们可以帮助企业识别并消除不必要的开支，从而提高利润。\n2. 投资策略：对于小型企业，长期投资是非常重要的。投资于研究和开发、员工培训、品牌建设以及新的设备和技术，可以为企业带来长期的收益。\n3. 风险管理：企业需要意识到并管理可能的风险。这包括为可能出现的负面事件（如诉讼、自然灾害、市场变化等）做好准备，并制定应对策略。\n4. 税法和法规：税法和法规对企业利润有重大影响。我们需要深入理解相关的税法和法规，以便为企业提供最优的税务规划，同时确保遵守所有适用的法规。\n5. 财务报告：为了确保企业的高效运营，我们需要定期提供详细的财务报告，以便管理层能够及时了解财务状况，并在必要时进行调整。\n总的来说，为小型企业制定以成本节约和长期投资为重点的财务计划，需要我们综合运用预算编制、投资策略、风险管理、税法和法规知识，以及定期提供财务报告。通过这些措施，我们可以帮助企业降低成本、增加收益，并为未来的成功奠定基础。",
        7 to "当前短期投资的最佳方式可能是以下几个方面：\n1. 债券投资：债券是一种相对稳定的投资方式，可以在短时间内为投资者提供固定的收益。可以考虑购买一些政府债券或企业债券。\n2. 股票投资：股票投资是一种高风险高回报的投资方式。可以通过购买一些蓝筹股或成长股来获得收益。\n3. 货币市场投资：货币市场投资是一种低风险低回报的投资方式，可以通过购买货币市场基金或定期存款来获得稳定的收益。\n4. 房地产投资：房地产投资是一种长期的投资方式，可以在未来获得更高的回报。可以考虑购买一些房地产投资信托基金（REITs）或直接购买房地产。\n总的来说，短期投资的最佳方式应该根据客户的投资需求和风险偏好来决定。投资者应该考虑自己的风险承受能力、投资目标和资金流动性，选择适合自己的投资方式。同时，投资者也应该注意分散投资，避免把所有的资金都集中在一种投资方式上。",
        8 to "在伊斯坦布尔/贝约卢（Beyoğlu）地区，有许多博物馆可供选择。我建议您参观伊斯坦布尔考古博物馆，这是世界上最著名的考古博物馆之一，位于加拉太附近。您可以在这里看到许多珍贵的文物和遗迹，如古代雕像、陶器和硬币等。此外，您还可以参观伊斯坦布尔现代艺术博物馆，这是土耳其最重要的现代艺术博物馆之一。该博物馆位于贝伊奥卢区的伊斯坦布尔街，收藏了土耳其现代艺术家的许多优秀作品。如果您对文化和历史感兴趣，我还建议您参观伊斯坦布尔城市历史博物馆，该博物馆位于塔克西姆广场，展示了伊斯坦布尔城市的历史和文化遗产。\n除了以上提到的博物馆，在伊斯坦布尔/贝约卢地区还有许多其他有趣的博物馆，例如伊斯坦布尔海军博物馆、伊斯坦布尔历史博物馆、贝约卢博物馆等等。如果您对文化和历史感兴趣，还可以参观伊斯坦布尔的许多历史建筑和景点，例如圣索菲亚大教堂、拜占庭艺术博物馆、托普卡帕宫等等。\n在旅游过程中，您还需要注意安全和保护文物古迹。如果您对某个地方感兴趣，可以在网上搜索相关信息，了解该地点的开放时间和门票价格等信息。此外，在参观时要注意保持安静，不要触摸或损坏文物古迹，以确保它们的保护和持久保存。\n总之，伊斯坦布尔是一个充满文化和历史的城市，您可以在这里参观许多有趣的地方，了解土耳其的历史和文化。希望我的建议能够帮助您在伊斯坦布尔的旅行中获得更多的收获。",
        9 to "在一个遥远的国度，有一个叫小强的男孩。他生活在一个普通的村庄，但他有一个特殊的梦想，那就是成为一名伟大的画家。小强每天都会花上几个小时，在任何他能找到的纸上画呀画，他的房间墙壁上挂满了各种涂鸦作品。\n然而，村里的孩子们却总是嘲笑他，说他只是一个穷画家的孩子，不可能成为真正的画家。但小强并没有被这些话打败，他坚持自己的梦想，每天都默默地练习绘画。\n有一天，一位名叫大师的画家来到了这个村庄。大师看到小强的画作，被他的才华和毅力所震撼。他决定收小强为徒，带他离开村庄，去追寻他的梦想。\n在大师的指导下，小强不断地学习、实践，他的画作逐渐变得更加精彩。然而，大师也告诉他，要成为一名真正的画家，不仅需要技巧，还需要一颗坚韧不屈的心。\n于是，小强在大师的鼓励下，再次面对困难和挫折时，他变得更加坚定。他知道自己需要付出更多的努力，才能实现他的梦想。\n多年后，小强终于成为了一名伟大的画家。他的画作在全国都享有盛誉，许多人前来欣赏他的作品。而他，也终于证明了自己的价值，成为了村里的骄傲。\n这个故事告诉我们，只要我们坚持不懈，不怕困难，就一定能够实现我们的梦想。无论来自他人的嘲笑，还是遇到的困难，都不能阻止我们前进的步伐。只要我们坚定信念，付出努力，成功就在前方等待着我们。",
        10 to "最美的太阳\n第一节：\n在这美丽的天空下，\n我寻找着我的梦想。\n阳光洒在我的脸上，\n让我感到无比温暖。\n副歌：\n最美的太阳，照亮我心中的希望，\n最亮的星光，闪烁着我未来的方向。\n我要展翅飞翔，追寻我的梦想，\n让音乐成为我生命中最美的太阳。\n第二节：\n我走过漫长的路程，\n经历风雨的洗礼。\n但我从未放弃梦想，\n因为我相信自己的力量。\n副歌：\n最美的太阳，照亮我心中的希望，\n最亮的星光，闪烁着我未来的方向。\n我要展翅飞翔，追寻我的梦想，\n让音乐成为我生命中最美的太阳。\n过渡节：\n不管前方的路有多么崎岖，\n我都会坚定地走下去。\n因为我有最美的太阳，\n照亮我前行的方向。\n副歌：\n最美的太阳，照亮我心中的希望，\n最亮的星光，闪烁着我未来的方向。\n我要展翅飞翔，追寻我的梦想，\n让音乐成为我生命中最美的太阳。\n尾声：\n最美的太阳，永远照亮我的前行，\n最亮的星光，永远指引我的方向。\n我要展翅飞翔，追寻我的梦想，\n让音乐成为我生命中最美的太阳。",
        11 to "Deno：下一个JavaScript的统治者？\n在当今的编程世界，JavaScript无处不在，从前端开发到后端开发，再到嵌入式系统，都有它的身影。然而，尽管JavaScript已经取得了巨大的成功，但它的缺点和限制也日益显现。这就是Deno进入舞台的背景。Deno是一种新的JavaScript引擎，它的目标是解决JavaScript的一些主要问题，并带来一些新的特性和优势。\nDeno的支持者认为，它比JavaScript提供了更好的类型安全、模块系统和错误处理。他们认为，Deno的静态类型系统可以大大减少常见的JavaScript错误，而其内置的模块系统可以更好地组织和管理代码。此外，Deno还提供了一流的错误处理和调试支持，使得开发人员可以更轻松地调试和修复问题。\n然而，反对者认为，Deno并不是一个全新的语言，它只是对JavaScript的改进和补充。他们认为，Deno并不能完全解决JavaScript的所有问题，而且学习新的工具和流程需要时间和资源。此外，他们还担心Deno的采用可能会分裂社区，导致一些现有的JavaScript库和框架无法直接与Deno兼容。\n然而，尽管存在这些担忧，但Deno的支持者仍然坚信，Deno是JavaScript的未来。他们认为，Deno可以带来更好的性能、更高的可靠性和更好的开发体验，这些都是JavaScript无法提供的。他们还指出，Deno是开源的，这意味着社区可以共同努力，解决任何问题，确保其兼容性。\n总的来说，Deno是否能够成为JavaScript的下一个统治者还有待观察。然而，毫无疑问，Deno为JavaScript提供了一种新的可能性，一种改进和扩展的潜力。无论结果如何，我们都期待着看到Deno在未来带来的创新和改变。",
        12 to "电影概念：\n电影名称：《巴黎之恋：倾城之爱》\n故事背景：\n故事发生在浪漫之都——巴黎。主角们在这座充满艺术与爱情的城市里，展开了一段跨越文化与语言障碍的爱情故事。影片通过描绘巴黎的美丽风光、丰富的文化氛围以及强烈的艺术气息，将观众带入一个充满浪漫与激情的世界。\n角色设定：\n1. 女主角：林雨轩，中国籍年轻画家，勇敢追求梦想，热爱生活，因创作之旅来到巴黎。\n2. 男主角：路易，法国籍著名雕塑家，英俊潇洒，才华横溢，但因曾经历痛苦爱情经历，对爱情心存防备。\n故事情节：\n1. 片头：画面以巴黎的美丽夜景为背景，配以动情的音乐，展示出浪漫的氛围。\n2. 主人公相遇：林雨轩在参观卢浮宫时，与路易发生误会，但双方都对彼此产生了好感。\n3. 感情发展：林雨轩与路易在频繁的接触中，感情逐渐升温。他们一起游览巴黎，感受浪漫的气息，同时互相激励，在艺术创作上取得突破。\n4. 感情障碍：路易因过去的爱情经历，始终对爱情保持警惕。他在矛盾中挣扎，试图摆脱心理阴影。\n5. 转折点：一次意外事件，让路易看到了林雨轩对他的真诚爱意，使他开始重新审视自己的感情。\n6. 高潮：路易决定放下过去的包袱，向林雨轩表白。在这场浪漫的告白场景中，他们发誓要共同走过未来的每一个春夏秋冬。\n7. 结尾：画面定格在两人手牵手，共度美好时光的场景，配以动情的音乐，让观众感受到爱情的美好与力量。\n通过对角色性格、背景以及故事情节的构思，这部电影将呈现出一段跨越文化与语言障碍的浪漫爱情故事，让观众感受到爱情的美好与力量，同时也领略到巴黎的独特魅力。",
        13 to "(Verse 1)\nYo，我活在这世界的每一日，\n总在寻找那属于自己的力量，\n迷失在人海，处处是围墙，\n似乎失去方向，心灵变得迷茫。\n(Chorus)\n在我心中寻找，力量之源，\n挣脱束缚，勇敢面对每一天，\n相信自己，我能所向披靡，\n心中的火焰，熊熊燃烧，永不熄灭。\n(Verse 2)\n人生路漫漫，险阻不断，\n困难如影随形，时时考验，\n也曾犹豫，也曾彷徨，\n但我不会停下，不会退缩，坚定前行。\n(Chorus)\n在我心中寻找，力量之源，\n挣脱束缚，勇敢面对每一天，\n相信自己，我能所向披靡，\n心中的火焰，熊熊燃烧，永不熄灭。\n(Bridge)\n我用我的声音，唤醒沉睡的灵魂，\n用我的热情，点燃生命的火焰，\n无畏无惧，勇往直前，\n我的梦想，由我来实现。\n(Chorus)\n在我心中寻找，力量之源，\n挣脱束缚，勇敢面对每一天，\n相信自己，我能所向披靡，\n心中的火焰，熊熊燃烧，永不熄灭。\n(Outro)\n我的内心充满力量，\n我的世界无比广阔，\n勇往直前，无所畏惧，\n这就是我，这就是我的故事。",
        14 to "你好，作为你的学习顾问，我将尽我所能为你提供学科问题的指导和帮助。让我们开始吧，你有哪些问题需要我的帮助呢？",
        15 to "非常高兴能帮助您练习英语发音。请告诉我您想要练习的英语单词或句子，我会尽力帮助您纠正发音。"
    )

    /**
     * Category 0 holds eight assistants with ids 7 through 14, reading keys 0 through 7. Each
     * entry bundles a name, a drawable resource id, two short tags in describeList, a greeting in
     * content, and the prompt and answer for its key. Ids and keys advance in step across all
     * three lists. Inserting a role here without shifting every later id and key would break both
     * the id = key + 7 pattern and the contiguous 7 to 22 range that allAiAssistant's ordering
     * produces.
     */
    private val aiAssistantOfWork: List<AiAssistant> = listOf(
        AiAssistant(
            id = 7,
            categoryId = 0,
            name = "法律顾问",
            bgResourceId = R.drawable.ic_ai_assistant_work_law,
            describeList = listOf("专业", "经验丰富"),
            content = "您好，我是您的法律顾问，您可以向我咨询任何法律相关问题。",
            prompt = assistantPromptMap[0]!!,
            answer = assistantAnswerMap[0]!!
        ),
        AiAssistant(
            id = 8,
            categoryId = 0,
            name = "语言翻译",
            bgResourceId = R.drawable.ic_ai_assistant_work_translate,
            describeList = listOf("准确", "多语言"),
            content = "您好，我是您的语言翻译秘书，您可以输入任一种语言的内容，我将为您翻译。",
            prompt = assistantPromptMap[1]!!,
            answer = assistantAnswerMap[1]!!
        ),
        AiAssistant(
            id = 9,
            categoryId = 0,
            name = "营销策划",
            bgResourceId = R.drawable.ic_ai_assistant_work_operate,
            describeList = listOf("详细", "完美"),
            content = "您可以提出想要的方案，越详细越好。比如：帮我写一个创意的艺术培训招生营销方案，要足够吸引学生和家长。",
            prompt = assistantPromptMap[2]!!,
            answer = assistantAnswerMap[2]!!
        ),
        AiAssistant(
            id = 10,
            categoryId = 0,
            name = "AI编程",
            bgResourceId = R.drawable.ic_ai_assistant_work_programmer,
            describeList = listOf("详细", "完美"),
            content = "我是您的IT工程师，将为您编写您提出的代码需求。",
            prompt = assistantPromptMap[3]!!,
            answer = assistantAnswerMap[3]!!
        ),
        AiAssistant(
            id = 11,
            categoryId = 0,
            name = "面试官",
            bgResourceId = R.drawable.ic_ai_assistant_work_interviewer,
            describeList = listOf("岗位丰富", "回答全面"),
            content = "您好，我是您的面试官，您可以与我模拟面试场景。",
            prompt = assistantPromptMap[4]!!,
            answer = assistantAnswerMap[4]!!
        ),
        AiAssistant(
            id = 12,
            categoryId = 0,
            name = "职业顾问",
            bgResourceId = R.drawable.ic_ai_assistant_work_career,
            describeList = listOf("不同行业", "优劣势"),
            content = "您好，我是您的职业顾问，我将为您提供职业方面的咨询解惑。",
            prompt = assistantPromptMap[5]!!,
            answer = assistantAnswerMap[5]!!
        ),
        AiAssistant(
            id = 13,
            categoryId = 0,
            name = "会计师",
            bgResourceId = R.drawable.ic_ai_assistant_work_accounting,
            describeList = listOf("财务管理", "财务计划"),
            content = "您好，我是一名会计师，将为您提供财务方面知识的咨询解答。",
            prompt = assistantPromptMap[6]!!,
            answer = assistantAnswerMap[6]!!
        ),
        AiAssistant(
            id = 14,
            categoryId = 0,
            name = "投资顾问",
            bgResourceId = R.drawable.ic_ai_assistant_work_invest,
            describeList = listOf("管理财务", "风险管理"),
            content = "您好，我是一名投资顾问，将为您提供投资方面的问题解答。",
            prompt = assistantPromptMap[7]!!,
            answer = assistantAnswerMap[7]!!
        )
    )

    /**
     * Category 1 holds six assistants with ids 15 through 20, reading keys 8 through 13. In
     * allAiAssistant this list sits between the work and learning lists. Its first entry therefore
     * lands at index 8 of the combined list and its last at index 13, the same numbers as its map
     * keys, because the combined order follows key order. Adding an entry here pushes the two
     * learning assistants to later indexes.
     */
    private val aiAssistantOfEntertainment: List<AiAssistant> = listOf(
        AiAssistant(
            id = 15,
            categoryId = 1,
            name = "旅行出行",
            bgResourceId = R.drawable.ic_ai_assistant_entertainment_trip,
            describeList = listOf("详细", "最优路线"),
            content = "您好，我是您的旅游顾问，您可以向我咨询任何旅游相关问题。",
            prompt = assistantPromptMap[8]!!,
            answer = assistantAnswerMap[8]!!
        ),
        AiAssistant(
            id = 16,
            categoryId = 1,
            name = "讲故事",
            bgResourceId = R.drawable.ic_ai_assistant_entertainment_story,
            describeList = listOf("引人入胜", "富有想象力"),
            content = "您好，我是您的故事家，可以为您讲各种类型的故事。",
            prompt = assistantPromptMap[9]!!,
            answer = assistantAnswerMap[9]!!
        ),
        AiAssistant(
            id = 17,
            categoryId = 1,
            name = "歌词作词助手",
            bgResourceId = R.drawable.ic_ai_assistant_entertainment_lyric,
            describeList = listOf("曲风丰富", "适合唱"),
            content = "您好，我是您的歌曲作词助手，我可以为您制作音乐歌词。",
            prompt = assistantPromptMap[10]!!,
            answer = assistantAnswerMap[10]!!
        ),
        AiAssistant(
            id = 18,
            categoryId = 1,
            name = "担任辩手",
            bgResourceId = R.drawable.ic_ai_assistant_entertainment_debater,
            describeList = listOf("话题性", "说服力"),
            content = "您好，我将扮演辩手，为您提供有用的辩论素材。",
            prompt = assistantPromptMap[11]!!,
            answer = assistantAnswerMap[11]!!
        ),
        AiAssistant(
            id = 19,
            categoryId = 1,
            name = "担任编剧",
            bgResourceId = R.drawable.ic_ai_assistant_entertainment_creator,
            describeList = listOf("富有寓意", "引人入胜"),
            content = "您好，我将担任您的编剧老师，为您提供任何主题相关的剧本内容。",
            prompt = assistantPromptMap[12]!!,
            answer = assistantAnswerMap[12]!!
        ),
        AiAssistant(
            id = 20,
            categoryId = 1,
            name = "说唱歌手",
            bgResourceId = R.drawable.ic_ai_assistant_entertainment_hiphop,
            describeList = listOf("朗朗上口", "押韵"),
            content = "您好，我是一个说唱歌手，我将为您提供您想要的歌曲的歌词。",
            prompt = assistantPromptMap[13]!!,
            answer = assistantAnswerMap[13]!!
        )
    )

    /**
     * Category 2, ids 21 and 22, reading keys 14 and 15. Id 22 is the value of INNER_ROLE_COUNT, so
     * adding an assistant after it moves past that constant.
     */
    private val aiAssistantOfLearn: List<AiAssistant> = listOf(
        AiAssistant(
            id = 21,
            categoryId = 2,
            name = "学习顾问",
            bgResourceId = R.drawable.ic_ai_assistant_learn_consultant,
            describeList = listOf("多学科", "多阶段"),
            content = "你好，我是您的私人学习顾问，您可以问我关于语文、英语、数学、物理、地理、化学、历史、生物等各学科问题。",
            prompt = assistantPromptMap[14]!!,
            answer = assistantAnswerMap[14]!!
        ),
        AiAssistant(
            id = 22,
            categoryId = 2,
            name = "英语发音高手",
            bgResourceId = R.drawable.ic_ai_assistant_learn_english,
            describeList = listOf("准确", "拼音"),
            content = "您好，我是您的英语发音小帮手，您可以向我咨询您想翻译的语言文案，我将为您翻译成英语，并展示发音。",
            prompt = assistantPromptMap[15]!!,
            answer = assistantAnswerMap[15]!!
        )
    )

    /**
     * This list is independent of the assistant data and of both maps. Its six AiChatListBean
     * entries are built with positional arguments: a number from 1 to 6, a title, a drawable
     * resource id, and then two strings that read as a sample question and its reply. The numbers
     * stay below the first assistant id of 7, so the two id ranges do not overlap. The replies are
     * stored text, and nothing here computes or checks them. Because the arguments are positional,
     * swapping the two trailing strings would still compile and would show them in the wrong
     * roles.
     */
    val aiChatSource: List<AiChatListBean> = listOf(
        AiChatListBean(
            1, "语言翻译",
            R.drawable.ic_ai_chat_translate,
            "【有志者，事竟成】用英文怎么说？",
            "\"有志者，事竟成\"的英文说法是 \"Where there is a will, there is a way.\""
        ),
        AiChatListBean(
            2,
            "宇宙奥义",
            R.drawable.ic_ai_chat_universe,
            "外星人真的存在吗？",
            "目前没有确凿的证据表明外星人存在。虽然有些人声称曾经见过外星人或接触到外星人，但这些说法缺乏足够的科学证据。然而，科学家们一直在寻找外星生命的存在，例如在宇宙中寻找生命的迹象，例如红外线辐射、无线电信号等。虽然目前还没有确凿的证据，但科学研究对于这个问题的探索还在继续。\n虽然目前没有确凿的证据表明外星人存在，但科学界一直在探索宇宙中是否存在其他生命形式。以下是一些相关的知识：\n1. 德雷克公式：德雷克公式是一种用于估计宇宙中可能存在的智慧生命的数量的公式。根据德雷克公式，宇宙中可能存在大量智慧生命。\n2. 火星探索：火星是太阳系中离地球最近的行星之一，也是人类探索外太空的重要目标。目前，科学家们正在研究火星上是否存在水和其他生命迹象。\n3. 恒星系探索：除了太阳系，科学家们还在探索其他恒星系中是否存在适合生命存在的行星。例如，开普勒望远镜就发现了一些可能存在生命的行星。\n4. 星际探测：科学家们正在探索如何进行星际探测，以便更好地了解宇宙中是否存在其他生命形式。例如，未来的太空任务可能会前往其他行星进行探测。\n总之，虽然目前没有确凿的证据表明外星人存在，但科学家们正在不断探索宇宙中是否存在其他生命形式。"
        ),
        AiChatListBean(
            3,
            "历史谜题",
            R.drawable.ic_ai_chat_chronic,
            "三星堆文化来自何方？",
            "三星堆文化是从何方来的，目前尚无定论。但根据考古学家的研究，三星堆文化与中原地区夏商文化有密切联系，许多器物在造型、纹饰、风格上与商文化极为相似。此外，三星堆文化还具有鲜明的地域特色，与成都金沙遗址文化也有着密切的关系。因此，可以认为三星堆文化是在中原地区夏商文化的影响下，结合本地土著文化而形成的。\n除了上述内容，以下是一些关于三星堆文化的其他知识点：\n1. 三星堆文化的时间跨度大约为公元前1600年至公元前1100年，属于新石器时代晚期的青铜文明。\n2. 三星堆文化的分布范围包括今天四川省广汉市、什邡市、绵阳市、眉山市等地，是一个涵盖了多个族群的文化体系。\n3. 三星堆文化的器物种类繁多，其中包括了世界上最大的青铜神树、世界上最早的黄金首饰、中国历史上最早的铸币等等。\n4. 三星堆文化的宗教信仰体系具有鲜明的特点，其中最为显著的是对于眼睛的崇拜。在三星堆博物馆中，您可以看到许多眼睛形状的器物和图案。\n总之，三星堆文化是一个充满神秘色彩的文化遗产，它的发现为我们提供了重要的历史信息和文化遗产，也为学术界提供了许多研究课题和思考空间。"
        ),
        AiChatListBean(
            4,
            "学习工作",
            R.drawable.ic_ai_chat_learn,
            "若xy-x+y=0且xy>0，则1/x-1/y的值是多少？",
            "由已知xy-x+y=0，得到x=y或y=0（舍去）\n所以1/x-1/y=0\n因此1/x-1/y的值是0"
        ),
        AiChatListBean(
            5,
            "美食烹饪",
            R.drawable.ic_ai_chat_food,
            "辣椒炒肉怎么做？",
            "辣椒炒肉是一道很受欢迎的中国家常菜，制作方法如下：\n所需材料：\n· 青椒\n· 红椒\n· 猪肉\n· 葱\n· 姜\n· 蒜\n· 盐\n· 糖\n· 老抽\n· 生抽\n· 料酒\n· 鸡精\n做法：\n1. 将青椒和红椒切成小块，猪肉切成片。\n2. 在锅中放适量油，烧热后加入肉片煸炒至变色。\n3. 加入葱姜蒜炒香。\n4. 加入青椒和红椒煸炒。\n5. 加入盐、糖、老抽、生抽、料酒、鸡精，继续翻炒至青椒和红椒变软即可。\n这道菜可以搭配米饭或者馒头食用，非常美味。"
        ),
        AiChatListBean(
            6,
            "健康养生",
            R.drawable.ic_ai_chat_health,
            "身高180cm，体重180斤，BMI值是多少？",
            "根据提供的身高和体重，可以计算出BMI值。\nBMI值计算公式为：体重（千克）除以 身高（米）的平方。\n因此，身高180cm，体重180斤的BMI值为：\n180斤除以 180cm的平方，等于 27.77777777777778。\n通常来说，BMI值在18.5到24.9之间被认为是正常范围，而在25到29.9之间被认为是超重，超过30则被认为是肥胖。因此，根据这个标准，身高180cm，体重180斤的BMI值在这个正常范围内，但是接近超重的范围。"
        )
    )

    /**
     * This is a getter, not a stored list. Each read concatenates the three private lists into a
     * new 16-element list, so repeated reads allocate again and return equal but distinct list
     * objects. The order is work, entertainment, then learning, which puts ids in ascending order
     * from 7 to 22. Index i holds id i + 7 and uses prompt key i; for example, index 10 is id 17
     * with key 10. An id-to-index lookup that relies on this offset holds only while the three
     * lists keep that contiguous numbering.
     */
    val allAiAssistant: List<AiAssistant>
        get() = aiAssistantOfWork + aiAssistantOfEntertainment + aiAssistantOfLearn
}
